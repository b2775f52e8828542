/*
 * Computes a quadruple integral of an x, y, z, t expression as a SwingWorker. Each cell is sampled
 * once at its lower corner and weighted by nx*ny*nz*nt. Callers set the expression, four ranges,
 * precision and the GUI parts, then execute. doInBackground locks the go button, attaches a cancel
 * listener and walks the cells with t fastest, publishing a flat index that process shows on the
 * bar and label. done inserts the sum or "failure" at the top of the list model, and volsum
 * repeats the same sum on the calling thread.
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

public class integral4D extends SwingWorker<Double,Integer>{
    private double inumx,fnumx,inumy,fnumy,inumz,fnumz,inumt,fnumt,nx,ny,nz,nt,sum;
    private int exactionnum; 
    /**
     * One evaluator is reused for every point; setf swaps its expression.
     */
    private solrotia_2 regf=new solrotia_2();
    private JProgressBar jpb;
    private JLabel lb;
    private JButton Gbt;
    private JButton Cbt;
    private DefaultListModel listmodel;
    volatile boolean Cvalue;
    private java.awt.event.ActionListener Clistener;//中止ボタンのリスナー（doneで外す）
    
    public integral4D() {
        inumx=0;
        fnumx=0;
        inumy=0;
        fnumy=0;
        inumz=0;
        fnumz=0;
        inumt=0;
        fnumt=0;
        // 50 steps per axis means 50^4 = 6,250,000 evaluations until setexaction lowers it.
        exactionnum=50;
        sum=0;
    }
   
    /**
     * All four coordinates go to the evaluator.
     */
    private double f(double x,double y,double z,double t) throws ScriptException {
        double number=regf.f(x,y,z,t);
        return number;
    }
    
    public void setf(String f) {
        regf.setf(f);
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
    public void setintegralrangez(double min,double max) {
        inumz=min;
        fnumz=max;
        nz=(fnumz-inumz)/exactionnum;
    }
    public void setintegralranget(double min,double max) {
        inumt=min;
        fnumt=max;
        nt=(fnumt-inumt)/exactionnum;
    }
    
    /**
     * n=50 gives 10 steps and 10000 cells; n=60 gives 0.926*(2.4596-0.6703)+10 = 11.657, cast to
     * 11 steps and 14641 cells.
     */
    public void setexaction(int n) {
        //精度nから分割数を求める
        exactionnum=((int)(0.926*(exp(0.09*(n-50))-exp(-0.04*(n-50)))+10));
        nx=(fnumx-inumx)/exactionnum;
        ny=(fnumy-inumy)/exactionnum;
        nz=(fnumz-inumz)/exactionnum;
        nt=(fnumt-inumt)/exactionnum;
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
     * Only the lower corner is sampled: for the constant 1 over unit ranges with 10 steps, each
     * cell adds 0.0001 and the 10000 cells give 1.
     */
    private double partialvolume(double x1,double y1,double z1,double t1) throws ScriptException {
        double s1=f(x1,y1,z1,t1)*nx*ny*nz*nt;
        
        return s1;
    }
    
    /**
     * Plain for loops, so when exactionnum is 0 or less no cell is evaluated and the result is 0.
     */
    public double volsum() throws ScriptException {
        sum=0;
        
        for(int x=0;x<exactionnum;x++){
            for(int y=0;y<exactionnum;y++){
                for(int z=0;z<exactionnum;z++) {
                    for(int t=0;t<exactionnum;t++) {
                        sum+=partialvolume(inumx+nx*x,inumy+ny*y,inumz+nz*z,inumt+nt*t);
                    }
                }
            }           
        }
        return sum;
    }
    
    /**
     * Fourth power of the step count, used as the label's denominator; the cast saturates at
     * Integer.MAX_VALUE.
     */
    public int gettotalcalculation() {
        return (int)pow(exactionnum,4);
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
        for(int ix=0;ix<exactionnum;ix++){
            for(int iy=0;iy<exactionnum;iy++){
                for(int iz=0;iz<exactionnum;iz++) {
                    for(int it=0;it<exactionnum;it++){
                        // The break leaves only the t loop; the three checks after it carry the
                        // stop through z, y and x, and the sum is reset to 0.
                        if(Cvalue==false) {
                            sum=0;
                            break;
                        }
                        sum+=partialvolume(inumx+nx*ix,inumy+ny*iy,inumz+nz*iz,inumt+nt*it);            
                        // The index counts the cells in visit order from 0 to n^4-1; publish may
                        // batch several of them into one process call.
                        publish(new Integer[]{ix*exactionnum*exactionnum*exactionnum+iy*exactionnum*exactionnum+iz*exactionnum+it});
                    }
                    if(Cvalue==false) break;
                }
                if(Cvalue==false) break;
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
        // A cancel reports "failure" even if the loop had already finished.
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
        // Removing the listener lets the cancel button be shared with the next worker without
        // reaching this one.
        Cbt.removeActionListener(Clistener);
        
    }

}
