/*
 * Computes a double integral of an x, y expression over a rectangle as a SwingWorker, with each
 * axis split into exactionnum parts. The expression, both ranges, the precision and the GUI parts
 * must be set before execute. doInBackground locks the go button, attaches a cancel listener and
 * adds the cells row by row, publishing a flat cell index. done writes the sum or "failure" to the
 * top of the list model. volsum performs the same sum on the calling thread, without progress or
 * cancellation, and all paths share nx, ny and sum.
 */
package integral;

import static java.lang.Math.exp;
import static java.lang.Math.pow;

import java.awt.event.ActionEvent;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.script.ScriptException;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import solrotia.solrotia_2;

/**
 * 2重積分を計算するclass
 */
public class integral2D extends SwingWorker<Double,Integer>{
    private double inumx,fnumx,inumy,fnumy,nx,ny,sum;
    private int exactionnum;
    private String equation;
    /**
     * A single evaluator is reused, and setf passes it each new expression instead of rebuilding
     * it for every point.
     */
    private solrotia_2 regf=new solrotia_2();
    private JProgressBar jpb;
    private JLabel lb;
    private JButton Gbt;
    private JButton Cbt;
    private DefaultListModel listmodel;
    volatile boolean Cvalue;
    private java.awt.event.ActionListener Clistener;//中止ボタンのリスナー（doneで外す）
    
    
    public integral2D() {
        inumx=0;
        fnumx=0;
        inumy=0;
        fnumy=0;
        equation="";
        // 1000 divisions per axis, a million cells, until setexaction is called.
        exactionnum=1000;
        sum=0;
    }
    
    public void setf(String f) {
        regf.setf(f);
        equation=f;
    }
    
    public void setButton(JButton GObt, JButton CANCELbt){
        Gbt=GObt;
        Cbt=CANCELbt;
    }
    
    public void setupdateplace(DefaultListModel lm){
        listmodel=lm;
    }
    public void setObject(JProgressBar bar,JLabel label) {
        lb=label;
        jpb=bar;
    }
    
    /**
     * Passes 0 for the evaluator's third and fourth arguments.
     */
    private double f(double x,double y) throws ScriptException{  
        double number=regf.f(x,y,0,0);
        return number;
    }
   
    public void setintegralrangex(double min,double max) {
        inumx=min;
        fnumx=max;
        nx=(fnumx-inumx)/exactionnum;
    }
    public void setintegralrangey(double min,double max) {
        inumy=min;
        fnumy=max;
        ny=(fnumy-inumy)/exactionnum;
    }
    
    /**
     * At n=50 the exponentials cancel, giving 100 divisions per axis and 10000 cells; both widths
     * are then recomputed from the current ranges.
     */
    public void setexaction(int n) {//nは計算精度。
        exactionnum=(int)(10*(exp(0.12*(n-50))-exp(-0.04394*(n-50)))+100);
        
        nx=(fnumx-inumx)/exactionnum;
        ny=(fnumy-inumy)/exactionnum;
    }
    
    /**
     * Averaging the trapezoids at y1 and y2 gives the mean of the four corner values times nx*ny;
     * corners 1, 2, 3, 4 with nx=ny=0.5 give 2.5*0.25 = 0.625.
     */
    private double partialvolume(double x1,double y1,double x2,double y2) throws ScriptException {
        double s1=(f(x1,y1)+f(x2,y1))*nx/2.0;
        double s2=(f(x1,y2)+f(x2,y2))*nx/2.0;
        double vol=(s1+s2)*ny/2.0;
        
        return vol;
    }
    
    /**
     * The do-while loops evaluate at least one cell per axis even when exactionnum is 0 or less.
     */
    public double volsum() throws ScriptException {
        sum=0;
        
        int ix=0;
        do{
            int iy=0;
            do{
                sum+=partialvolume(inumx+nx*ix,inumy+ny*iy,inumx+nx*(ix+1),inumy+ny*(iy+1));
                iy++;
            }while(iy<exactionnum);
            ix++;
        }while(ix<exactionnum);
       return sum;
    }

    /**
     * Cell count used as the label's denominator; the cast from the double power saturates at
     * Integer.MAX_VALUE.
     */
    public int gettotalcalculation(){
        return (int)pow(exactionnum,2 );
    }    
        
    @Override
    protected Double doInBackground() throws Exception {
        sum=0;
        Cvalue=true;
        SwingUtilities.invokeAndWait(new Runnable() {//部品の操作はイベントディスパッチスレッドで行う
            @Override
            public void run() {
                jpb.setValue(0);
                Gbt.setEnabled(false);
                Cbt.setEnabled(true);
                Cbt.addActionListener(Clistener=new java.awt.event.ActionListener() {
                    @Override
                    public void actionPerformed(java.awt.event.ActionEvent evt) {
                        CActionPerformed(evt);
                    }

                    private void CActionPerformed(ActionEvent evt) {
                        Cvalue=false;
                    }
                });
        
                lb.setText("現在： 0 / "+gettotalcalculation());
            }
        });
        // y advances inside each x column, so the published index ix*exactionnum+iy rises by one
        // per cell.
        for(int ix=0;ix<exactionnum;ix++){
            for(int iy=0;iy<exactionnum;iy++){
                // The break leaves only the y loop, so the check after it is needed to stop the x
                // loop; the partial sum is reset to 0.
                if(Cvalue==false) {
                sum=0;
                break;
            }
                sum+=partialvolume(inumx+nx*ix,inumy+ny*iy,inumx+nx*(ix+1),inumy+ny*(iy+1));
                publish(new Integer[]{ix*exactionnum+iy});
            }
            if(Cvalue==false) break;
        }
            
        return sum;
    }

    @Override
    protected void process(List<Integer> chunks) {
        for(int n:chunks){
            jpb.setValue(n);
            lb.setText("現在： "+n+" / "+gettotalcalculation());
        }
    }
    
    @Override
    protected void done() {
        // Cancellation is decided by the flag, so a value returned after a cancel is never shown.
        if(Cvalue==false) listmodel.insertElementAt("failure", 0);
        else {
            try {
                sum=(get());
                listmodel.insertElementAt(sum, 0);
            } catch (InterruptedException ex) {
                Logger.getLogger(integral1D.class.getName()).log(Level.SEVERE, null, ex);
                listmodel.insertElementAt("failure", 0);
            } catch (ExecutionException ex) {
                Logger.getLogger(integral1D.class.getName()).log(Level.SEVERE, null, ex);
                listmodel.insertElementAt("failure", 0);
            }
        }
        Gbt.setEnabled(true);
        Cbt.setEnabled(false);
        // Removing the listener keeps later cancel presses from reaching this finished worker.
        Cbt.removeActionListener(Clistener);
        
    }

}
