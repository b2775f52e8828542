/*
 * Plots a single-variable function on an AWT canvas in the same way as its sibling class, but
 * keeps zero inside the vertical scale when all values lie on one side of it, and it draws every
 * axis in black. setCanvasSize sets the plot area, the sample array and the column count in
 * number; setRange sets the variable span; setFunction samples once per pixel column and picks the
 * per-row step; paint draws the axes through setAxis and then the curve. registerJPBar stores a
 * progress bar and sets its maximum to the column count. setFunction must follow setCanvasSize and
 * setRange because it reads the array length and widAgainstDot.
 */
package drawgraph;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.script.ScriptException;
import javax.swing.JProgressBar;

import solrotia.solrotia_2;

public class Graph2DAxisUnChangable extends Canvas implements Runnable{
    private static final long serialVersionUID = 1L;
    double canvaswidth=400,canvasheight=400;//描画領域の大きさ
    /**
     * Margin in pixels on every side; the plot area is the canvas size minus twice this value.
     */
    double offsets;//曲線を外枠から少しずらす
    double maxrange=10,minrange=10;         //変数の範囲
    String targetfunction;               //描写する関数
    char variabletype;                   //変数の文字
    double[] fvalue;                     //描く場所の１次元配列
    double Fmax, Fmin;                     //関数値の最大・最小
    /**
     * Variable change per pixel column, e.g. a range of -5 to 5 over 400 columns gives 0.025.
     */
    double widAgainstDot;                  //ピクセルあたりの変数増分
    double heiAgainstDot;                  //ピクセルあたりの関数値増分
    /**
     * Column count, kept equal to the plot width and passed on as the progress bar maximum.
     */
    private int number;
    private JProgressBar jpb;
        public Graph2DAxisUnChangable(){  //コンストラクタ
            offsets=15;
            // Equals the sample count, 400 with the default width.
            number=(int)canvaswidth;
            widAgainstDot=(maxrange-minrange)/canvaswidth;
            heiAgainstDot=(Fmax-Fmin)/canvasheight;
            fvalue=new double[(int)canvaswidth];  //描画する場所の数
            variabletype='x';
        }
        public void registerJPBar(JProgressBar bar){
            //ProgressBarを登録
            jpb=bar;
            number=(int)canvaswidth;
            // Reads number at registration time; a later setCanvasSize changes number but not the
            // bar's maximum.
            jpb.setMaximum(number);
        }
        public void setCanvasSize(int width,int height){
            /*引数：キャンバスの大きさ*/
            /*戻値：なし*/
            this.setSize(width, height);
            canvaswidth=this.getWidth()-(offsets*2);//-offsetsはaxisのオフセット分
            canvasheight=this.getHeight()-(offsets*2);
            // Reallocating drops the earlier samples, so setFunction has to run again after a
            // resize.
            fvalue=new double[(int)canvaswidth];  //描画する場所の数更新
            widAgainstDot=(maxrange-minrange)/canvaswidth; //変数と同じx軸は
            heiAgainstDot=(Fmax-Fmin)/canvasheight;        //y軸は関数の値域で
            // Keeps number in step with the new column count.
            number=(int)canvaswidth;
        }
        private void setAxis(Graphics g){
            /*引数：Graphicsクラス*/
            /*戻値：なし*/
            //x軸
            if(Fmax<0||Fmin>0){    //Fmax,Fminの符号か一緒の時の処理
                // With every value non-positive, zero is the top of this scale, so the horizontal
                // axis runs along the top edge.
                if(Fmax<=0){
                    g.setColor(Color.BLACK);
                    g.drawLine(((int)(offsets)), ((int)offsets),
                        ((int)(offsets+canvaswidth)), ((int)offsets));   //軸１本目
                    g.setFont(new Font("Times New Roman",Font.PLAIN, 12));
                    g.drawString(String.valueOf(minrange), ((int)offsets),14);
                    g.drawString(String.valueOf(maxrange),(int)(offsets+canvaswidth-String.valueOf(maxrange).length()*6),14); //軸の値
                }
                else{
                    g.setColor(Color.BLACK);
                    g.drawLine(((int)(offsets)), (int)(canvasheight+offsets),
                    ((int)(offsets+canvaswidth)), ((int)(canvasheight+offsets)));   //軸１本目
                    g.setFont(new Font("Times New Roman",Font.PLAIN, 12));
                    g.drawString(String.valueOf(minrange), ((int)(offsets)),((int)(2*offsets+canvasheight-2)));
                    g.drawString(String.valueOf(maxrange),(int)(offsets+canvaswidth-String.valueOf(maxrange).length()*6), (int)((offsets*2)+canvasheight-2)); //軸の値

                }
            }
            else{                  //軸１本目
                g.setColor(Color.BLACK);
                // The zero row lies Fmax/(Fmax-Fmin) of the height down, e.g. Fmax 3, Fmin -1 and
                // height 400 give y = 315.
                g.drawLine(((int)(offsets)), (int)(offsets+canvasheight*Fmax/(Fmax-Fmin)),
                ((int)(offsets+canvaswidth)), ((int)(offsets+canvasheight*Fmax/(Fmax-Fmin))));   //軸１本目
                g.setFont(new Font("Times New Roman",Font.PLAIN, 12));
                g.drawString(String.valueOf(minrange), ((int)(offsets)),(int)(offsets+canvasheight*Fmax/(Fmax-Fmin)+14));
                g.drawString(String.valueOf(maxrange),(int)(offsets+canvaswidth-String.valueOf(maxrange).length()*6), (int)(offsets+canvasheight*Fmax/(Fmax-Fmin)+14)); //軸の値
            }
            //y軸
            if(maxrange<0||minrange>0){
                // A wholly negative variable range puts the vertical axis at the right edge, with
                // labels cut to six characters so they fit beside it, e.g. -0.123456 becomes
                // -0.123.
                if(maxrange<=0){   //maxrange,minrangeの符号か一緒の時の処理
                    g.setColor(Color.BLACK);
                    g.drawLine((int)(canvaswidth+offsets), (int)(offsets),
                            (int)(canvaswidth+offsets), (int)(offsets+canvasheight));   //軸１本目
                    g.setFont(new Font("Times New Roman",Font.PLAIN, 12));
                    //軸の値は最大6文字まで
                    g.drawString(String.valueOf(Fmax).substring(0, Math.min(6, String.valueOf(Fmax).length())), ((int)(canvaswidth+offsets+2)),((int)(offsets+10)));
                    g.drawString(String.valueOf(Fmin).substring(0, Math.min(6, String.valueOf(Fmin).length())),((int)(canvaswidth+offsets+2)),(int)(offsets+canvasheight)); //軸の値
                }
                else{
                    g.setColor(Color.BLACK);
                    g.drawLine(((int)(offsets)), (int)(offsets),
                            ((int)(offsets)), (int)(offsets+canvasheight));   //軸１本目
                    g.setFont(new Font("Times New Roman",Font.PLAIN, 12));
                    g.drawString(String.valueOf(Fmax), 1,(int)(offsets+10));
                    g.drawString(String.valueOf(Fmin),1, (int)(offsets+canvasheight)); //軸の値
                }
            }
            else{             //軸１本目
                    g.setColor(Color.BLACK);
                    // The zero column lies |minrange|/(maxrange-minrange) of the width across,
                    // e.g. -5 to 5 over 400 columns gives x = 215.
                    g.drawLine((int)(offsets+canvaswidth*Math.abs(minrange)/(maxrange-minrange)), (int)(offsets),
                            (int)(offsets+canvaswidth*Math.abs(minrange)/(maxrange-minrange)), (int)(offsets+canvasheight));   //軸１本目
                    g.setFont(new Font("Times New Roman",Font.PLAIN, 12));
                    g.drawString(String.valueOf(Fmax), ((int)(offsets+canvaswidth*Math.abs(minrange)/(maxrange-minrange)+2)),((int)(offsets)+10));
                    g.drawString(String.valueOf(Fmin),((int)(offsets+canvaswidth*Math.abs(minrange)/(maxrange-minrange)+2)),(int)(offsets+canvasheight)); //軸の値

            }
        }
        /**
         * Samples the same way as the sibling class, but only Fmax is seeded from the first value;
         * Fmin starts at 0 and can only decrease, so it never exceeds zero and the value range
         * always includes zero.
         */
        public void setFunction(String func,char variable, double x, double y,double z, double t){
            /*引数：式,変数の文字、x,y,z,tの値*/
            /*戻値：なし*/
            boolean  first=true;
            solrotia_2 regf=new solrotia_2();
            regf.setf(func);
            variabletype=variable;
            Fmin=Fmax=0;
            switch(variable){
                case 't':
                      for(int a=0;a<canvaswidth;a++)
                       try {fvalue[a]=regf.f(x, y, z,minrange+widAgainstDot*a);if(first){Fmax=fvalue[a];first=false;}
                           // A column whose evaluation throws is logged and keeps its old value,
                           // and the next successful sample seeds Fmax.
                           if(Fmax<fvalue[a])Fmax=fvalue[a];
                           if(Fmin>fvalue[a])Fmin=fvalue[a];
                      } catch (ScriptException ex) {
                        Logger.getLogger(Graph2DAxisChangable.class.getName()).log(Level.SEVERE, null, ex);
                    }
                break;
                case 'x':
                      for(int a=0;a<canvaswidth;a++)
                       try {fvalue[a]=regf.f(minrange+widAgainstDot*a, y, z, t);if(first){Fmax=fvalue[a];first=false;}
                           if(Fmax<fvalue[a])Fmax=fvalue[a];
                           if(Fmin>fvalue[a])Fmin=fvalue[a];
                      } catch (ScriptException ex) {
                        Logger.getLogger(Graph2DAxisChangable.class.getName()).log(Level.SEVERE, null, ex);
                    }
                break;
                case 'y':
                     for(int a=0;a<canvaswidth;a++)
                       try {fvalue[a]=regf.f(x, minrange+widAgainstDot*a, z, t);if(first){Fmax=fvalue[a];first=false;}
                           if(Fmax<fvalue[a])Fmax=fvalue[a];
                           if(Fmin>fvalue[a])Fmin=fvalue[a];
                      } catch (ScriptException ex) {
                        Logger.getLogger(Graph2DAxisChangable.class.getName()).log(Level.SEVERE, null, ex);
                    }
                break;
                case 'z':
                      for(int a=0;a<canvaswidth;a++)
                       try {fvalue[a]=regf.f(x, y, minrange+widAgainstDot*a, t);if(first){Fmax=fvalue[a];first=false;}
                           if(Fmax<fvalue[a])Fmax=fvalue[a];
                           if(Fmin>fvalue[a])Fmin=fvalue[a];
                      } catch (ScriptException ex) {
                        Logger.getLogger(Graph2DAxisChangable.class.getName()).log(Level.SEVERE, null, ex);
                    }
                break;
            }
            heiAgainstDot=(Fmax-Fmin)/canvasheight;              //y軸の単位幅
            // When all values are non-positive, zero becomes the top and the step comes from Fmin
            // alone, e.g. Fmin -8 over 400 rows gives 0.02.
            if(Fmax<=0)heiAgainstDot=-Fmin/canvasheight;              //y軸の単位幅
            // Fmin stays 0 when no value is negative, so the step becomes Fmax over the height,
            // e.g. Fmax 8 over 400 rows gives 0.02.
            if(Fmin>=0)heiAgainstDot=Fmax/canvasheight;              //y軸の単位幅
        }
        /**
         * Updates only the span and the step; stored samples are not recomputed, so setFunction
         * must follow.
         */
        public void setRange(double min,double max){
            /*引数：変数の範囲(x軸)*/
            /*戻値：なし*/
                maxrange=max;
                minrange=min;
                widAgainstDot=(maxrange-minrange)/canvaswidth;
        }
        @Override
        public void paint(Graphics g){
            /*引数：Graphicsクラス*/
            /*戻値：なし*/
            setBackground(Color.white);
            setAxis(g);
            // Moves the origin to the plot corner, so column a maps to x = a.
            g.translate((int)offsets, ((int)offsets));
            g.setColor(Color.BLUE);
            // With a non-negative maximum, rows count down from Fmax, e.g. value 1 with Fmax 3 and
            // step 0.01 gives row 200.
            if(Fmax>=0){
                for(int a=1;a<canvaswidth;a++)
                g.drawLine(a-1, (int)((Fmax-fvalue[a-1])/heiAgainstDot), a, (int)((Fmax-fvalue[a])/heiAgainstDot));
            }
            // With a negative maximum, rows count down from zero to match the step -Fmin/height,
            // e.g. value -4 with step 0.02 gives row 200.
            if(Fmax<0){
                for(int a=1;a<canvaswidth;a++)
                g.drawLine(a-1, (int)((0-fvalue[a-1])/heiAgainstDot), a, (int)((0-fvalue[a])/heiAgainstDot));
            }
        }
        @Override
        public void run() {
            throw new UnsupportedOperationException("Not supported yet.");
        }
}
