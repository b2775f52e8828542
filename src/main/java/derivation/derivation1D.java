/*
 * Approximates the derivative of 400*exp(3x) with step h=1e-11. defm uses a forward difference and
 * centralm a central one. avem averages central differences over steps h to 5h and also prints the
 * plain central one.
 */
package derivation;

/**
 * math中的微分
 *
 */
public class derivation1D {
    double number=0;double h=0.00000000001;
    double m;
    private double f(double x){
        number= 400*Math.exp(3*x);
        return number;
    }
    public double defm(double x){
        m=(f(x+h)-f(x))/h;
        return m;
    }
    public double centralm(double x){
        m=(f(x+h)-f(x-h))/2/h;
        return m;
    }
    public double avem(double x){
        m=0;
        for(int i=1;i<=5;i++){
            m+=((f(x+i*h)-f(x-i*h))/2.0/i/h);
        }
        m=m/5.0;
        System.out.println((f(x+h)-f(x-h))/2.0/h);
        return m;
    }
}
