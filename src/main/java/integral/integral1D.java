/*
 * Integrates a one-variable expression over [inumx, fnumx] with the trapezoid rule, as a
 * SwingWorker so the long sum runs off the event dispatch thread. Callers set the expression,
 * range, precision, buttons, progress bar, label and list model before execute. doInBackground
 * then locks the go button, attaches a cancel listener, adds each strip and publishes its index.
 * process shows that progress, and done puts the result or "failure" at the top of the list and
 * restores the buttons. volsum gives the same sum synchronously, and both paths share the strip
 * width nx.
 */
package integral;

import static java.lang.Math.exp;

import java.awt.event.ActionEvent;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.script.ScriptException;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import solrotia.solrotia_2;

public class integral1D extends SwingWorker<Double,Integer> {
    /**
     * nx is the strip width; it stays 0 until setintegralrangex or setexaction computes it, and
     * while it is 0 every strip adds 0.
     */
    private double inumx=0,fnumx=0,nx,sum;
    private int exactionnum;
    private String equation;
    private JProgressBar jpb;
    private JLabel lb;
    private JButton Gbt;
    private JButton Cbt;
    private DefaultListModel listmodel;
    /**
     * Written by the cancel listener on the event dispatch thread and read by the worker loop,
     * hence volatile; true means run to the end.
     */
    volatile boolean Cvalue;
    private java.awt.event.ActionListener Clistener;//中止ボタンのリスナー（doneで外す）
    
    
    public integral1D() {
        equation="0";
        exactionnum=1000000;
        sum=0;
    }
    /**
     * Sets the progress bar and label, but the buttons and list model still have to be set before
     * execute.
     */
    public integral1D(String f,JProgressBar bar,JLabel label) {
        equation=f;
        exactionnum=1000000;
        sum=0;
        lb=label;
        jpb=bar;
    }
    public integral1D(String f) {
        equation=f;
        exactionnum=1000000;
        sum=0;
    }
    
    public void setf(String f) {
        equation=f;
    }
    
    public void setButton(JButton GObt,JButton CANCELbt){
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
     * Each call builds a new solrotia_2 from the current equation string and evaluates it at x,
     * passing 0 for the other three arguments.
     */
    private double f(double x) throws ScriptException{
        solrotia_2 regf=new solrotia_2(equation);
        double number=regf.f(x,0,0,0);
        return number;
    }
   
    /**
     * This method and setexaction both recompute nx, so in either call order nx ends as
     * (max-min)/exactionnum.
     */
    public void setintegralrangex(double min,double max) {
        inumx=min;
        fnumx=max;
        nx=(fnumx-inumx)/exactionnum;
    }
    
    /**
     * At n=50 both exponentials are 1, giving 100*0+10000 = 10000 strips; larger n raises the
     * count because the first exponent grows faster.
     */
    public void setexaction(int n) {
        //精度nから分割数を求める
        exactionnum=(int)(100*(exp(0.24*(n-50))-exp(-0.091902*(n-50)))+10000);
        
        nx=(fnumx-inumx)/exactionnum;
    }
    
    /**
     * Area of one trapezoid: for f(x)=x, x1=0, x2=0.5 and nx=0.5 it is (0+0.5)*0.5/2 = 0.125.
     */
    private double partialvolume(double x1,double x2) throws ScriptException {
        double s1=(f(x1)+f(x2))*nx/2.0;
        return s1;
    }
    
    /**
     * Runs on the calling thread; only the stored range, width and count shape the result, which
     * is also kept in sum for sumup.
     */
    public double volsum(JFrame frame,JProgressBar pb,JLabel lb,JButton bt) throws ScriptException {
        sum=0;

        for(int ix=0;ix<exactionnum;ix++){
            sum+=partialvolume(inumx+nx*ix,inumx+nx*(ix+1));
        }
        return sum;
    }
    public double sumup() {
        return sum;
    }
    public int getexaction() {
        return exactionnum;
    }

    @Override
    protected Double doInBackground() throws Exception {
        double sum1=0;
        Cvalue=true;
        // invokeAndWait blocks the worker until the buttons and listener are in place, so a cancel
        // press can count before the first strip.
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
        
                lb.setText("現在： 0 / "+exactionnum);
            }
        });
                
        for(int ix=0;ix<exactionnum;ix++){
            // Cancelling discards the partial sum and returns 0; done reports "failure" from the
            // flag, not from this value.
            if(Cvalue==false) {
                sum1=0;
                break;
            }
            sum1+=partialvolume(inumx+nx*ix,inumx+nx*(ix+1));
            // Publishes the zero-based index of the finished strip, so the last value shown is
            // exactionnum-1.
            publish(new Integer[]{ix});
        }
            
        return sum1;
    }

    @Override
    protected void process(List<Integer> chunks) {
        for(int n:chunks){
            jpb.setValue(n);
            lb.setText("現在： "+n+" / "+exactionnum);
        }
    }
    
    @Override
    protected void done() {
        // Because this tests the flag, a cancel pressed after the loop ends but before done runs
        // still shows "failure".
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
        // Detaches this worker's listener so later presses on the shared cancel button no longer
        // reach it.
        Cbt.removeActionListener(Clistener);
        
    }
}
