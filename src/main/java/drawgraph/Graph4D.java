/*
 * Plots a function of four variables as a cloud of translucent coloured dots in a rotatable 3D
 * view, with one of x, y, z, t held at a fixed value. setRange and setCanvassize set how many
 * value units one screen dot stands for. setFunction then starts the calculation worker, which
 * evaluates the expression through a JavaScript engine on a grid stepped every da dots, fills the
 * shared array f and tracks the extreme values in fRange. paint later reads f with the same step,
 * projects each grid point with Trans3to2D and colours it with fChangeToColor. setObjects must be
 * called before setFunction, because the worker disables, enables and listens on those buttons,
 * the progress bar and the frame.
 */
package drawgraph;

import Cordinates.Point3D;

import java.awt.AlphaComposite;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.geom.Point2D;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.script.ScriptEngine;
import javax.script.ScriptEngineManager;
import javax.script.ScriptException;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import solrotia.solrotia_2;

public class Graph4D extends Canvas{
    
    private static final long serialVersionUID = 1L;
    
    /**
     * ZRotateDegree and XYRotateDegree are the view angles in degrees used by Trans3to2D, f holds
     * sampled values indexed by dot offset divided by da, and aa is the value given to the held
     * variable.
     */
    private double ZRotateDegree,XYRotateDegree,f[][][],Canvassize,xagainstdot,yagainstdot,zagainstdot,aa;//xagainstdotは点1つあたりのx軸上の大きさ
    /**
     * insets is the margin in pixels around the square plot area, and da is the grid step in dots;
     * paintmode 0 draws every value, 1 hides negative ones and 2 hides positive ones.
     */
    private int insets,mouseX1,mouseY1,mouseX2,mouseY2,paintmode,da;
    private String oldfunc,newfunc,variables;//newfuncは変換後の関数を格納する。oldfuncは元の式を格納する。
    /**
     * Each range keeps its maximum in x and its minimum in y; fRange is filled by the worker with
     * the largest and smallest computed value.
     */
    private Point2D.Double xRange,yRange,zRange,fRange;
    private JButton cbt,gbt;
    private JProgressBar jpb;
    private JFrame jf;
    
    public Graph4D() {
        this.setSize(430,430);
        
        ZRotateDegree=0.0;
        XYRotateDegree=0.0;
        Canvassize=400.0;
        insets=65;
        xRange=new Point2D.Double(1.0,-1.0);//(max,min)
        yRange=new Point2D.Double(1.0,-1.0);
        zRange=new Point2D.Double(1.0,-1.0);
        fRange=new Point2D.Double(1.0,-1.0);
        // One cell per half a dot along each axis, 200 per axis at the default size; setCanvassize
        // reallocates it.
        f=new double[(int)Canvassize/2][(int)Canvassize/2][(int)Canvassize/2];
        xagainstdot=0.0;
        yagainstdot=0.0;
        zagainstdot=0.0;
        da=10;  
        paintmode=0;
        setBackground(Color.white);
        
        // Only press and release are used, so the drag is measured from press point to release
        // point and the view changes once per drag, not while the mouse moves.
        this.addMouseListener(new MouseListener() {

            @Override
            public void mousePressed(MouseEvent e) {
                    
                pressing(e);
            }
            
            @Override
            public void mouseReleased(MouseEvent e) {
                releasing(e);
               
            }
            
            @Override
            public void mouseEntered(MouseEvent e) {
                
            }

            @Override
            public void mouseExited(MouseEvent e) {
                
            }

            @Override
            public void mouseClicked(MouseEvent e) {
                
            }
        });
        
    }
    private void pressing(MouseEvent e){
        mouseX1=e.getX();
        mouseY1=e.getY();
    }
    
    /**
     * paint indexes f with the current da, so this should be set before setFunction; changing it
     * afterwards makes paint read the old samples at other indexes.
     */
    public void setquality(int q){
        da=q;
    }
    
    private void releasing(MouseEvent e){
        mouseX2=e.getX();
        mouseY2=e.getY();
        
        int dmX=mouseX2-mouseX1;
        int dmY=mouseY2-mouseY1;
        // A drag across the whole width, 530 pixels at the default sizes, turns the horizontal
        // angle by 30 degrees, and a full vertical drag turns the elevation angle by 90; both
        // subtract, so dragging right or down lowers the angles.
        XYRotateDegree-=dmX*30/(Canvassize+insets*2-0.0);
        ZRotateDegree-=dmY*90/(Canvassize+insets*2-0.0);
        
        repaint();
    }
    /**
     * Sets both angles without repainting, so the caller must call repaint; fai becomes the
     * elevation and theta the horizontal angle.
     */
    public void setView(double fai,double theta){
        ZRotateDegree=fai;
        XYRotateDegree=theta;
    }
    /**
     * Example: oneline 800 gives insets 130 and a plot area of 540 pixels; reallocating f discards
     * computed values, so setFunction must run again.
     */
    public void setCanvassize(int oneline){//フレーム1辺の大きさ
        setSize(oneline,oneline);
        
        insets= (int)(oneline*13/80.0);//Graph4Dの余白部分の確保
        Canvassize=getWidth()-2*insets;
        f=new double[(int)Canvassize/2][(int)Canvassize/2][(int)Canvassize/2];
        setAgainstDot();
    }
    
    /**
     * Arguments come as max then min for each axis; per-dot scales are recomputed at once, but f
     * keeps its old samples until setFunction runs.
     */
    public void setRange(double xmax,double xmin,double ymax,double ymin,double zmax,double zmin){
        xRange.setLocation(xmax,xmin);
        yRange.setLocation(ymax,ymin);
        zRange.setLocation(zmax,zmin);
        setAgainstDot();
    }
    /**
     * Each axis gets its units per dot from whichever bound has the larger magnitude, so that
     * bound lands half the plot width from the origin. Example: xmax 2, xmin -1 and a 400-pixel
     * area give 2/200 = 0.01 per dot, so the range covers dots -100 to 200.
     */
    private void setAgainstDot(){
        if(Math.abs(xRange.x)>=Math.abs(xRange.y)){
           xagainstdot=Math.abs(xRange.x)/(Canvassize/2);
        }else{
            xagainstdot=Math.abs(xRange.y)/(Canvassize/2);
        }
            if(Math.abs(yRange.x)>=Math.abs(yRange.y)){
           yagainstdot=Math.abs(yRange.x)/(Canvassize/2);
        }else{
            yagainstdot=Math.abs(yRange.y)/(Canvassize/2);
        }
            if(Math.abs(zRange.x)>=Math.abs(zRange.y)){
           zagainstdot=Math.abs(zRange.x)/(Canvassize/2);
        }else{
            zagainstdot=Math.abs(zRange.y)/(Canvassize/2);
        }
        
    }
    /**
     * The held variable is the first of x, y, z, t not found in variable; the worker runs on its
     * own thread, so this returns before values are ready, and the string returned by recogf is
     * what gets evaluated.
     */
    public void setFunction(String func,String variable,double a) throws ScriptException{
        oldfunc=func;
        variables=variable;
        aa=a;
        solrotia_2 regf=new solrotia_2(func);
        newfunc=regf.recogf();
        
        // A new worker is needed for each call because a SwingWorker can be executed only once.
        calculation calc=new calculation();
        calc.execute();
        
    }
    public String getFunction(){
        return oldfunc;
    }
    
    /**
     * Draws the three axes from -Canvassize/2 to +Canvassize/2 through the origin, then a
     * cone-shaped arrowhead at each positive end.
     */
    private void setAxises(Graphics g){
        Point3D oxp1,oxp2,oyp1,oyp2,ofp1,ofp2;
        oxp1=new Point3D(-Canvassize/2, 0,0);
        oxp2=new Point3D(Canvassize/2, 0,0);
        oyp1=new Point3D(0, -Canvassize/2, 0);
        oyp2=new Point3D(0, Canvassize/2, 0);
        ofp1=new Point3D(0, 0, -Canvassize/2);
        ofp2=new Point3D(0, 0, Canvassize/2);
        
        Point2D.Double nxp1,nxp2,nyp1,nyp2,nfp1,nfp2;
        nxp1=new Point2D.Double();
        nxp2=new Point2D.Double();
        nyp1=new Point2D.Double();
        nyp2=new Point2D.Double();
        nfp1=new Point2D.Double();
        nfp2=new Point2D.Double();
        nxp1.setLocation(Trans3to2D(oxp1));
        nxp2.setLocation(Trans3to2D(oxp2));
        nyp1.setLocation(Trans3to2D(oyp1));
        nyp2.setLocation(Trans3to2D(oyp2));
        nfp1.setLocation(Trans3to2D(ofp1));
        nfp2.setLocation(Trans3to2D(ofp2));
        g.setColor(Color.BLACK);
        g.drawLine((int)nxp1.x, (int)nxp1.y, (int)nxp2.x, (int)nxp2.y);
        g.drawLine((int)nyp1.x, (int)nyp1.y, (int)nyp2.x, (int)nyp2.y);
        g.drawLine((int)nfp1.x, (int)nfp1.y, (int)nfp2.x, (int)nfp2.y);
        
        Polygon pgx,pgy,pgz;
        pgx=new Polygon();
        pgy=new Polygon();
        pgz=new Polygon();
        
        Point3D oarrow;
        oarrow=new Point3D(0, 0, 0);
        Point2D.Double narrow=new Point2D.Double(0,0);
        pgx.addPoint((int)nxp2.x,(int)nxp2.y);
        pgy.addPoint((int)nyp2.x,(int)nyp2.y);
        pgz.addPoint((int)nfp2.x,(int)nfp2.y);
        
        // Each arrowhead is a fan of 36 triangles: the tip plus two rim points 10 degrees apart on
        // a circle of radius 4, set 10 dots before the tip and projected so the cone turns with
        // the view. Each triangle is filled and the polygon reset, so no polygon grows past one
        // triangle.
        for(int a=0;a<36;a++){
            pgx.addPoint((int)nxp2.x,(int)nxp2.y);
            oarrow.set(Canvassize/2-10, 4*Math.sin(Math.toRadians(a*10)),4*Math.cos(Math.toRadians(a*10)));
            narrow.setLocation(Trans3to2D(oarrow));
            pgx.addPoint((int)narrow.x,(int)narrow.y);
            oarrow.set(Canvassize/2-10, 4*Math.sin(Math.toRadians((a+1)*10)),4*Math.cos(Math.toRadians((a+1)*10)));
            narrow.setLocation(Trans3to2D(oarrow));
            pgx.addPoint((int)narrow.x,(int)narrow.y);
            
            pgy.addPoint((int)nyp2.x,(int)nyp2.y);
            oarrow.set(4*Math.sin(Math.toRadians(a*10)),Canvassize/2-10, 4*Math.cos(Math.toRadians(a*10)));
            narrow.setLocation(Trans3to2D(oarrow));
            pgy.addPoint((int)narrow.x,(int)narrow.y);
            oarrow.set(4*Math.sin(Math.toRadians((a+1)*10)),Canvassize/2-10,4*Math.cos(Math.toRadians((a+1)*10)));
            narrow.setLocation(Trans3to2D(oarrow));
            pgy.addPoint((int)narrow.x,(int)narrow.y);
            
            pgz.addPoint((int)nfp2.x,(int)nfp2.y);
            oarrow.set(4*Math.sin(Math.toRadians(a*10)),4*Math.cos(Math.toRadians(a*10)),Canvassize/2-10);
            narrow.setLocation(Trans3to2D(oarrow));
            pgz.addPoint((int)narrow.x,(int)narrow.y);
            oarrow.set(4*Math.sin(Math.toRadians((a+1)*10)),4*Math.cos(Math.toRadians((a+1)*10)),Canvassize/2-10);
            narrow.setLocation(Trans3to2D(oarrow));
            pgz.addPoint((int)narrow.x,(int)narrow.y);
            
            g.fillPolygon(pgx);
            g.fillPolygon(pgy);
            g.fillPolygon(pgz);
            pgx.reset();
            pgy.reset();
            pgz.reset();
        }
        
        
    }
    
    /**
     * Rotates about the z axis by XYRotateDegree and tilts by ZRotateDegree. Example: with both
     * angles 0, screen x equals p.y, screen y equals -p.x, and z does not show; at an elevation of
     * 90 degrees, screen y equals p.z, so z points up.
     */
    public Point2D.Double Trans3to2D(Point3D p){//原点の座標は(0,0,0)とする。
        
        Point2D.Double newp=new Point2D.Double(0,0);
        
        newp.x= -p.x*Math.sin(Math.toRadians(XYRotateDegree))+p.y*Math.cos(Math.toRadians(XYRotateDegree));
        newp.y= -p.x*Math.cos(Math.toRadians(XYRotateDegree))*Math.cos(Math.toRadians(ZRotateDegree))-p.y*Math.sin(Math.toRadians(XYRotateDegree))*Math.cos(Math.toRadians(ZRotateDegree))
                +p.z*Math.sin(Math.toRadians(ZRotateDegree));
        return translation(newp);
        
    }
    
    /**
     * Example: the default Canvassize 400 and insets 65 put the origin at pixel (265, 265), and a
     * positive y moves a point upward on screen.
     */
    private Point2D.Double translation(Point2D.Double p){//原点を描画領域の中央に移す。y座標は左上の隅を(0,0)とした場合に直す。
        Point2D.Double newp=new Point2D.Double(0,0);
        
        newp.x=Canvassize/2+insets+p.x;
        newp.y=Canvassize/2+insets-p.y;
        
        return newp;
    }
    
    @Override
    public void paint(Graphics g){
    
        g.setColor(Color.LIGHT_GRAY);
        g.drawString("マウスでドラッグすると、視点の変更が出来ます。", 0, 10);
        
        Point3D p00=new Point3D(0,0,0);
        Graphics2D g2=(Graphics2D)g;
        
        // Axes are drawn opaque under the dots, then again at 20 percent opacity on top, so they
        // stay visible through dense clouds.
        setAxises(g2);
        AlphaComposite ac=AlphaComposite.getInstance(AlphaComposite.SRC_OVER,(float)0.5);
        g2.setComposite(ac);
        
        // a, b and c are dot offsets from each axis minimum, stepped like the worker's n2, n3 and
        // n4, so f[a/da][b/da][c/da] is the sample taken at that point.
        for(int a=0;a<Canvassize+1-da;a+=da){
            for(int b=0;b<Canvassize+1-da;b+=da){
                for(int c=0;c<Canvassize+1-da;c+=da){
                    // Example: xRange (1, -1) and a 400-pixel area give 0.005 per dot and
                    // xRange.y/xagainstdot = -200, so a from 0 to 390 places points at dots -200
                    // to 190.
                    p00.x=xRange.y/xagainstdot+a;//x軸y軸で約分された形で、各座標における点の座標を返す設計となっているので、このように修正する。
                    p00.y=yRange.y/yagainstdot+b;
                    p00.z=zRange.y/zagainstdot+c;
                    Point2D.Double p200=Trans3to2D(p00);
                    g2.setColor(fChangeToColor(f[a/da][b/da][c/da]));
                    // A 2 by 2 square centred on the projected pixel.
                    g2.fillRect((int)p200.x-1, (int)p200.y-1, 2, 2);
                    
                }
            }
        }
        ac=AlphaComposite.getInstance(AlphaComposite.SRC_OVER,(float)0.2);
        g2.setComposite(ac);
        setAxises(g2);
        
    }
    /**
     * Replaces each variable letter with its number as text and evaluates the result with the
     * JavaScript engine, whose result must be a Number. Letters other than x, y, z and t are
     * copied unchanged.
     */
    private double f(String func,double x,double y,double z,double t ) throws ScriptException{//関数をパースして、数式を評価するメソッド
        StringBuilder sb=new StringBuilder();//評価式を入れる入れもの
        int length=func.length();
        for(int a=0;a<length;a++){//指数関数を考慮に入れて関数をパース。
            char ch1=func.charAt(a);
            switch(ch1){
                case 'x':
                    // indexOf returning a-1 means "exp" starts just before this x, so the x inside
                    // exp stays a letter; any other x becomes the number.
                    if(a==0||func.indexOf("exp", a-1)!=a-1){//aが0、あるいは以前にexpが存在していなければtrue
                        sb.append(x);//関数文字列にxを代入
                    }else{
                        sb.append(ch1);//expのxの場合。
                    }
                    break;
                case'y':
                    sb.append(y);
                    break;
                case 'z':
                    sb.append(z);
                    break;
                case 't':
                    // The tests keep the t in Math, tan, tanh and atan: "Math" starting two
                    // characters back, "tan" or "tanh" starting here, or "atan" starting one back.
                    if(a!=0&&(func.indexOf("Math",a-2)==a-2||func.indexOf("tanh",a)==a||func.indexOf("tan",a)==a||func.indexOf("atan",a-1)==a-1)){
                        //aが0でなく、Math,tanh,tan,atanの一部である時は文字のまま残す
                        sb.append(ch1);
                    }else{
                        sb.append(t);
                    }
                    break;
                    
                default:
                    sb.append(ch1);
            }
            
        }
        
        ScriptEngineManager factory=new ScriptEngineManager();
        ScriptEngine engine=factory.getEngineByName("JavaScript");
        double result=((Number)engine.eval(sb.toString())).doubleValue();
        System.out.println(sb.toString());
        
        return result;
    }
    /**
     * The three tests run in order and a later match wins, so a string holding both ">" and "both"
     * gives 0; a string holding none of them leaves paintmode unchanged.
     */
    public void setmode(String mode){//両方か、大か小かの切り替え。両方=0、大なら1、小なら2
        //初期は両方描写
        if(mode.indexOf(">")>-1){
            paintmode=1;
        }
        if(mode.indexOf("<")>-1){
            paintmode=2;
        }
        if(mode.indexOf("both")>-1){
            paintmode=0;
        }
    }
    /**
     * Scales f so the extreme with the larger magnitude maps to ±384, then picks a colour by the
     * 256-wide band z falls in, with d the remainder carrying z's sign: opaque blue above 256,
     * fading blue from 0 to 256, red from -256 to 0, and darkening red below -256.
     */
    private Color fChangeToColor(double f){//fの値を色と透明度に変換する
        int r=0,g=255,b=0,ac=204;//r,g,bは各色の明るさ。acは透明度。
        double z;
        double m;
        if(Math.abs(fRange.x)>=Math.abs(fRange.y)){
            // Dividing by the larger-magnitude extreme, taken as positive, keeps the sign of f in
            // z.
            z=f*384/fRange.x;
        }else{
            z=f*384/-fRange.y;
        }
        // Example: f equal to the maximum gives z 384, d 128 and m 1.5, so blue is 255-128 = 127
        // and the dot is opaque.
        int d=(int)z%256;
        m=z/256;
        
        if(m>=1){
            b=255-d;//blueを減らしていく。
            g=0;
            r=0;
            ac=255;  
        }
        if(m>=0&&m<1){//青。
            b=255;
            r=0;
            g=0;
            // Alpha rises with d, from about 93 (255/e) near zero to 255 as z nears 256, so small
            // values fade out.
            ac=(int)(255*Math.exp((-255+d)/255.0));    
        }
        if(m>=-1&&m<0){//赤。
            r=255;
            g=0;
            b=0;
            // Here d is negative: z -255 gives d -255 and full alpha, while z near zero gives
            // about 93.
            ac=(int)(255*Math.exp((-255-d)/255.0));
        }
        
        if(m<-1&&m>=-2){//赤のみで、dに応じて暗くなる。
            g=0;
            b=0;
            // d is negative, so red darkens: z -384 gives 255-128 = 127.
            r=255+d;  
            ac=255;
        }
        // Modes 1 and 2 hide a sign by making the dot fully transparent, not by skipping it.
        if(paintmode==1&&f<0){
            ac=0;
        }
        if(paintmode==2&&f>0){
            ac=0;
        }
        
        Color color = new Color(r,g,b,ac);
        
        return color.brighter();
    }
    /**
     * Must run before setFunction, since the worker uses all four objects.
     */
    public void setObjects(JFrame frame,JButton gobt,JButton cancelbt,JProgressBar progbar){//計算中に操作するフレーム、ボタン、プログレスバーを受け取る。
        gbt=gobt;
        cbt=cancelbt;
        jpb=progbar;
        jf=frame;
    }
    /**
     * Fills f and fRange off the event dispatch thread, reports progress through publish and
     * process, and in done restores the buttons and either shows or disposes the frame.
     */
    class calculation extends SwingWorker<Integer,Integer>{
        /**
         * Written by the cancel button's listener on the event dispatch thread and read by the
         * loop on the worker thread, hence volatile.
         */
        volatile boolean Cvalue;
        ActionListener cancelListener;//doneで中止ボタンから外す
        int xdotmax,ydotmax,zdotmax;
        
        /**
         * Dot counts per axis are fixed when the worker is built, so ranges set later do not
         * affect this run. Example: range (1, -1) at 0.005 per dot gives 400.
         */
        public calculation(){
            xdotmax=(int)((xRange.x-xRange.y)/xagainstdot);
            ydotmax=(int)((yRange.x-yRange.y)/yagainstdot);
            zdotmax=(int)((zRange.x-zRange.y)/zagainstdot); 
        }

        @Override
        protected Integer doInBackground() throws Exception {
            
            Cvalue=true;
            // invokeAndWait blocks until the UI setup is done, so the cancel listener is in place
            // before the first sample is computed.
            SwingUtilities.invokeAndWait(new Runnable(){//部品の操作はイベントディスパッチスレッドで行う
                @Override
                public void run(){
                    jpb.setStringPainted(true);
            
                    jpb.setMinimum(0);
                    jpb.setValue(0);
            
                    gbt.setEnabled(false);
                    cbt.setEnabled(true);
            
                    jpb.setMaximum((xdotmax-1)*(ydotmax-1)*(zdotmax-1)  );
            
                    // The listener is kept in cancelListener so done can remove it; otherwise each
                    // run would add another listener to the same button.
                    cbt.addActionListener(cancelListener=new ActionListener(){
                        @Override
                        public void actionPerformed(ActionEvent evt) {
                            CActionPerformed(evt);
                        }
                        private void CActionPerformed(ActionEvent evt){
                            Cvalue=false;
                        }
                    }); 
                }
            });
            // Branches are tried in the order x, y, z, t, and the first letter missing from
            // variables is held at aa. The other three go, in order, onto the screen's x, y and z
            // axes, so here y, z and t are plotted.
            if(variables.indexOf("x")==-1){
                try {
                // Seeds both max and min with the value at dot offset Canvassize/2 on each axis,
                // so tracking starts from a real sample; if that evaluation fails, fRange.x keeps
                // its earlier value.
                fRange.x=f(newfunc, aa , xRange.y+xagainstdot*Canvassize/2, yRange.y+yagainstdot*Canvassize/2, zRange.y+zagainstdot*Canvassize/2);
                } catch (ScriptException ex) {
                errorcatch(ex);
                Logger.getLogger(Graph4D.class.getName()).log(Level.SEVERE, null, ex);
                 }
            fRange.y=fRange.x;
                // Example: xdotmax 400 and da 10 run n2 over 0, 10, ..., 390, which gives 40
                // samples stored at indexes 0 to 39.
                for(int n2=0;n2<xdotmax+1-da;n2+=da){
                    for(int n3=0;n3<ydotmax+1-da;n3+=da){
                        for(int n4=0;n4<zdotmax-da+1;n4+=da){
                            // A position in flattened x, y, z order, used only by the progress
                            // bar.
                            publish((n2*(ydotmax-1)*(zdotmax-1))+n3*(zdotmax-1)+(n4));
                            
                            // Cancel is checked once per sample, so stopping waits for at most one
                            // evaluation.
                            if(Cvalue==false){
                                return 0;
                            }
                            try {
                                f[n2/da][n3/da][n4/da]=f(newfunc, aa, xRange.y+xagainstdot*n2, yRange.y+yagainstdot*n3, zRange.y+zagainstdot*n4);
                            } catch (ScriptException ex) {
                                errorcatch(ex);
                                // Rethrowing ends doInBackground; get in done then throws
                                // ExecutionException and the failure dialog is shown.
                                throw ex;
                            }
                            if(f[n2/da][n3/da][n4/da]>fRange.x){
                                fRange.x=f[n2/da][n3/da][n4/da];
                            }
                            if(f[n2/da][n3/da][n4/da]<fRange.y){
                                fRange.y=f[n2/da][n3/da][n4/da];
                            }    
                        }
                    }
                }
                return 0;
            }
            // The same loop with y held, so x, z and t are plotted.
            if(variables.indexOf("y")==-1){
                try {
                fRange.x=f(newfunc,xRange.y+xagainstdot*Canvassize/2,aa,yRange.y+yagainstdot*Canvassize/2,zRange.y+zagainstdot*Canvassize/2);
                } catch (ScriptException ex) {
                Logger.getLogger(Graph4D.class.getName()).log(Level.SEVERE, null, ex);
                }
                fRange.y=fRange.x;
                for(int n2=0;n2<xdotmax+1-da;n2+=da){
                    for(int n3=0;n3<ydotmax+1-da;n3+=da){
                        for(int n4=0;n4<zdotmax-da+1;n4+=da){
                            publish((n2*(ydotmax-1)*(zdotmax-1))+n3*(zdotmax-1)+(n4));
                            if(Cvalue==false){
                                return 0;
                            }
                            try {
                                f[n2/da][n3/da][n4/da]=f(newfunc, xRange.y+xagainstdot*n2, aa, yRange.y+yagainstdot*n3, zRange.y+zagainstdot*n4);
                            } catch (ScriptException ex) {
                                errorcatch(ex);
                                throw ex;
                            }
                            if(f[n2/da][n3/da][n4/da]>fRange.x){
                                fRange.x=f[n2/da][n3/da][n4/da];
                            }
                            if(f[n2/da][n3/da][n4/da]<fRange.y){
                                fRange.y=f[n2/da][n3/da][n4/da];
                            }    
                        }
                    }
                }
                return 0;
            }
            // z held, so x, y and t are plotted.
            if(variables.indexOf("z")==-1){
                try {
                fRange.x=f(newfunc,xRange.y+xagainstdot*Canvassize/2,yRange.y+yagainstdot*Canvassize/2,aa,zRange.y+zagainstdot*Canvassize/2);
                } catch (ScriptException ex) {
                Logger.getLogger(Graph4D.class.getName()).log(Level.SEVERE, null, ex);
                }
                fRange.y=fRange.x;
                for(int n2=0;n2<xdotmax+1-da;n2+=da){
                    for(int n3=0;n3<ydotmax+1-da;n3+=da){
                        for(int n4=0;n4<zdotmax-da+1;n4+=da){
                            publish((n2*(ydotmax-1)*(zdotmax-1))+n3*(zdotmax-1)+(n4));
                            
                            if(Cvalue==false){
                                return 0;
                            }
                            try {
                                f[n2/da][n3/da][n4/da]=f(newfunc, xRange.y+xagainstdot*n2, yRange.y+yagainstdot*n3, aa, zRange.y+zagainstdot*n4);
                            } catch (ScriptException ex) {
                                errorcatch(ex);
                                throw ex;
                            }
                            if(f[n2/da][n3/da][n4/da]>fRange.x){
                                fRange.x=f[n2/da][n3/da][n4/da];
                            }
                            if(f[n2/da][n3/da][n4/da]<fRange.y){
                                fRange.y=f[n2/da][n3/da][n4/da];
                            }    
                        }
                    }
                }
                return 0;
            }
            // t held, so x, y and z are plotted. If all four letters appear in variables, no
            // branch runs and f and fRange are left as they were.
            if(variables.indexOf("t")==-1){
                try {
                fRange.x=f(newfunc,xRange.y+xagainstdot*Canvassize/2,yRange.y+yagainstdot*Canvassize/2,zRange.y+zagainstdot*Canvassize/2,aa);
                } catch (ScriptException ex) {
                Logger.getLogger(Graph4D.class.getName()).log(Level.SEVERE, null, ex);
                }
                fRange.y=fRange.x;
                for(int n2=0;n2<xdotmax+1-da;n2+=da){
                    for(int n3=0;n3<ydotmax+1-da;n3+=da){
                        for(int n4=0;n4<zdotmax-da+1;n4+=da){
                            publish((n2*(ydotmax-1)*(zdotmax-1))+n3*(zdotmax-1)+(n4));
                            
                            if(Cvalue==false){
                                return 0;
                            }
                            try {
                                f[n2/da][n3/da][n4/da]=f(newfunc, xRange.y+xagainstdot*n2, yRange.y+yagainstdot*n3, zRange.y+zagainstdot*n4, aa);
                            } catch (ScriptException ex) {
                                errorcatch(ex);
                                throw ex;
                            }
                            if(f[n2/da][n3/da][n4/da]>fRange.x){
                                fRange.x=f[n2/da][n3/da][n4/da];
                            }
                            if(f[n2/da][n3/da][n4/da]<fRange.y){
                                fRange.y=f[n2/da][n3/da][n4/da];
                            }    
                        }
                    }
                }
            }
            return 0;
            
        }
        

        @Override
        protected void process(List<Integer> chunks){
            // Each value overwrites the one before, so only the last value in a chunk is shown.
            for(int n:chunks){
            jpb.setValue(n);
            }
        }
        /**
         * Runs on the event dispatch thread after doInBackground returns or throws; the progress
         * bar is filled and the buttons restored in every case.
         */
        @Override
        protected void done(){
            
            jpb.setValue((xdotmax-1)*(ydotmax-1)*(zdotmax-1));
            gbt.setEnabled(true);
            cbt.setEnabled(false);
            cbt.removeActionListener(cancelListener);
            // A cancelled run disposes the frame instead of showing a partly filled plot.
            if(Cvalue==false){
                jf.dispose();
                return ;
            }
            // get rethrows any exception from doInBackground wrapped in ExecutionException.
            try{
                get();
            }catch(InterruptedException | ExecutionException ex){
                jf.dispose();
                JOptionPane.showMessageDialog(null, "グラフの描画に失敗しました。", "Failure", JOptionPane.ERROR_MESSAGE);
                return ;
            }
            // Only a completed run makes the frame visible.
            jf.setVisible(true);
            
        }
    }
    private void errorcatch(ScriptException ex){
    }
    
}
