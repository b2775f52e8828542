/*
 * Mutable three-dimensional point whose public coordinates the constructor and set assign
 * together.
 */
package Cordinates;

//三次元の座標を表すクラス
public class Point3D {
    public double x,y,z;
    public Point3D(double x,double y,double z){
        set(x,y,z);
    }
    public void set(double x,double y,double z){
        this.x=x;
        this.y=y;
        this.z=z;
    }
}
