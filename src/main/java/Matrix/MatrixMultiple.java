/*
 * Holds two 10-by-10 double arrays and four size fields, set to 10 by the default constructor or
 * to the given arguments; the arrays stay zero.
 */
package Matrix;

public class MatrixMultiple {
    private double A[][]=new double[10][10];
    private double B[][]=new double[10][10];
    private int Arownum,Alinenum,Brownum,Blinenum;
    public MatrixMultiple(){
        Arownum=10;
        Alinenum=10;
        Brownum=10;
        Blinenum=10;
    }
    public MatrixMultiple(int An,int Am,int Bn,int Bm){
        Arownum=An;            Alinenum=Am;
        Brownum=Bn;            Blinenum=Bm;

    }

}
