/*
 * Plots a function of two variables as a rotatable 3D point cloud on an AWT canvas. setRange and
 * setCanvassize fix how many function units each pixel dot stands for. setFunction rewrites the
 * expression, seeds fmax and fmin from one sample, then starts a calculation worker that fills the
 * f grid off the event thread while driving a progress bar and cancel button. paint projects every
 * sampled grid cell through Trans3to2D and colours it by height with ZChangeToColor. Mouse drags
 * change the two view angles and repaint. setObjects and a range must be set before setFunction,
 * because the worker uses those buttons, bar, frame and scale factors.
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

/**
 * Canvas that owns both the sampled data and the view state; the inner worker writes the same f,
 * fmax and fmin fields that paint later reads.
 */
public class Graph3D extends Canvas {

    private static final long serialVersionUID = 1L;

    /**
     * Tilt angle in degrees; Trans3to2D uses its sine to weight z and its cosine to shrink the
     * horizontal plane vertically.
     */
    private double ZRotateDegree;
    /**
     * Spin angle in degrees about the vertical (value) axis.
     */
    private double XYRotateDegree;

    /**
     * Sampled values indexed [column][row] in dots from the lower range corner; sized Canvassize
     * square by the constructor and setCanvassize.
     */
    private double f[][];
    private double Canvassize; // 400 default
    /**
     * Largest and smallest sample seen so far, seeded by setFunction and widened by the worker;
     * they set both the vertical scale and the colour scale.
     */
    private double fmax;
    private double fmin;
    /**
     * Values given to the two variables of x, y, z, t that are not plotted; paramA goes to the
     * earlier letter.
     */
    private double paramA;
    private double paramB;

    /**
     * Margin in pixels around the square plotting area on each side; translation adds it to centre
     * the drawing.
     */
    private int insets; // 65 default
    private Point2D.Double xRange; // x_max : x_min
    private Point2D.Double yRange; // y_max : y_min
    private Point2D.Double fRange; // f_max : f_min

    private double xagainstdot; // using for recalculation to dot
    /**
     * Same as xagainstdot for the y range; e.g. range 1 to -1 on a 400 dot canvas gives 1 / 200 =
     * 0.005 units per dot.
     */
    private double yagainstdot;
    private double fagainstdot; // set once the calculation started by setFunction finishes

    private int mouseX1;
    private int mouseY1;
    private int mouseX2;
    private int mouseY2;
    /**
     * Expression after the solrotia_2 rewrite; this is the string passed to f for every sample.
     */
    private String newfunc;
    private String oldfunc;
    /**
     * Letters naming the two plotted variables; only their presence is tested, so "xy" and "yx"
     * behave the same.
     */
    private String variables;

    private JButton cbt;
    private JButton gbt;
    private JProgressBar jpb;
    private JFrame jf;

    /**
     * Grid step in dots for both sampling and painting; 1 visits every cell, larger values skip
     * cells.
     */
    private int da = 1;

    /**
     * Default setup sets a 430 pixel component with a 400 dot area and a 65 pixel inset; the scale
     * factors stay zero until setRange or setCanvassize runs.
     */
    public Graph3D() {
        setSize(430, 430);
        ZRotateDegree = 0.0;
        XYRotateDegree = 0.0;
        Canvassize = 400;
        insets = 65;
        xRange = new Point2D.Double(1.0, -1.0);
        yRange = new Point2D.Double(1.0, -1.0);
        f = new double[(int) Canvassize][(int) Canvassize];
        xagainstdot = 0.0;
        yagainstdot = 0.0;
        fagainstdot = 0.0;

        setBackground(Color.white);
        this.addMouseListener(new MouseListener() {

            @Override
            public void mouseReleased(MouseEvent e) {
                releasing(e);
            }

            @Override
            public void mousePressed(MouseEvent e) {
                pressing(e);
            }

            @Override
            public void mouseExited(MouseEvent e) {
            }

            @Override
            public void mouseEntered(MouseEvent e) {
            }

            @Override
            public void mouseClicked(MouseEvent e) {
            }

        });

    }

    /**
     * Remembers where a drag started; releasing measures the drag against it.
     */
    private void pressing(MouseEvent e) {
        mouseX1 = e.getX();
        mouseY1 = e.getY();
    }

    /**
     * Turns a drag into a view change: a drag across the full 530 pixel span (400 + 2 × 65) turns
     * the spin by 30 degrees and the tilt by 90. For example, dmX = 53 lowers XYRotateDegree by 3
     * degrees; the minus sign makes rightward drags reduce the angle.
     */
    private void releasing(MouseEvent e) {
        mouseX2 = e.getX();
        mouseY2 = e.getY();

        int dmX = mouseX2 - mouseX1;
        int dmY = mouseY2 - mouseY1;

        XYRotateDegree -= 30.0 * dmX / (Canvassize + insets * 2);
        ZRotateDegree -= 90.0 * dmY / (Canvassize + insets * 2);

        repaint();
    }

    /**
     * Sets tilt then spin in degrees without repainting, so the caller must repaint to see it.
     */
    public void setView(double fai, double theta) {
        ZRotateDegree = fai;
        XYRotateDegree = theta;
    }

    /**
     * Derives inset and plotting size from the side length: for 530, insets = (int) 86.125 = 86
     * and Canvassize = 530 - 172 = 358. The grid is reallocated, which drops all sampled values,
     * and the dot scale is recomputed for the new size.
     */
    public void setCanvassize(int oneline) {
        this.setSize(oneline, oneline);
        insets = (int) (oneline * 13.0 / 80.0);
        Canvassize = this.getWidth() - 2 * insets;
        f = new double[(int) Canvassize][(int) Canvassize];
        setAgainstDot();

    }

    /**
     * Ranges are stored as (max, min) pairs; only the x and y dot scales are recomputed, so f
     * keeps values sampled under the old range until setFunction runs again.
     */
    public void setRange(double xmax, double xmin, double ymax, double ymin) {
        xRange.setLocation(xmax, xmin);
        yRange.setLocation(ymax, ymin);
        setAgainstDot();
    }

    /**
     * Chooses units per dot so that the bound with the larger magnitude reaches the edge of the
     * half-canvas. For example, x range 3 to -1 on 400 dots gives 3 / 200 = 0.015, so the range
     * spans (3 - (-1)) / 0.015 ≈ 266 dots.
     */
    private void setAgainstDot() {
        if (Math.abs(this.xRange.x) >= Math.abs(this.xRange.y)) {
            xagainstdot = Math.abs(this.xRange.x) / (Canvassize / 2.0);
        } else {
            xagainstdot = Math.abs(this.xRange.y) / (Canvassize / 2.0);
        }
        if (Math.abs(this.yRange.x) >= Math.abs(this.yRange.y)) {
            yagainstdot = Math.abs(this.yRange.x) / (Canvassize / 2.0);
        } else {
            yagainstdot = Math.abs(this.yRange.y) / (Canvassize / 2.0);
        }
    }

    /**
     * Same rule for the value axis, called with the final extremes; e.g. max 10, min -2 on 400
     * dots gives 10 / 200 = 0.05 units per dot.
     */
    private void setfagainstdot(double max, double min) {
        if (Math.abs(max) >= Math.abs(min)) {
            fagainstdot = Math.abs(max) / (Canvassize / 2.0);
        } else {
            fagainstdot = Math.abs(min) / (Canvassize / 2.0);
        }
    }

    /**
     * Rewrites the expression, evaluates it once to give fmax and fmin a real starting value, then
     * starts the background fill; it returns before the grid is complete. A ScriptException from
     * that first evaluation leaves the worker unstarted.
     */
    public void setFunction(String func, String variable, double aValue, double bValue)
            throws ScriptException {
        this.oldfunc = func;
        this.variables = variable;
        this.paramA = aValue;
        this.paramB = bValue;
        solrotia_2 regf = new solrotia_2(func);
        this.newfunc = regf.recogf();
        // 描画する2変数は範囲の中央、残りの変数はx,y,z,tの順にa,bとする
        double[] seed = {(xRange.x + xRange.y) / 2.0, (yRange.x + yRange.y) / 2.0, aValue, bValue};
        double[] v = new double[4];
        // p walks the two range centres and q walks a then b, so each letter takes the next value
        // from its pool. For variable "yt": x←a, y←x centre, z←b, t←y centre.
        for (int k = 0, p = 0, q = 2; k < 4; k++) {
            v[k] = (variable.indexOf("xyzt".charAt(k)) != -1) ? seed[p++] : seed[q++];
        }
        this.fmax = f(newfunc, v[0], v[1], v[2], v[3]);
        this.fmin = fmax;
        // The worker captures xdotmax and ydotmax from the current ranges when it is constructed
        // here.
        calculation calc = new calculation();
        calc.execute();

    }

    /**
     * Draws the three axes from -Canvassize/2 to +Canvassize/2 in dot space, then puts a
     * cone-shaped arrowhead on the positive end of each axis.
     */
    public void setAxises(Graphics g) {
        Point3D oxp1;
        Point3D oxp2;
        Point3D oyp1;
        Point3D oyp2;
        Point3D ofp1;
        Point3D ofp2;

        Point2D.Double nxp1;
        Point2D.Double nxp2;
        Point2D.Double nyp1;
        Point2D.Double nyp2;
        Point2D.Double nfp1;
        Point2D.Double nfp2;

        oxp1 = new Point3D(-Canvassize / 2.0, 0, 0);
        oxp2 = new Point3D(Canvassize / 2.0, 0, 0);
        oyp1 = new Point3D(0, -Canvassize / 2.0, 0);
        oyp2 = new Point3D(0, Canvassize / 2.0, 0);
        ofp1 = new Point3D(0, 0, -Canvassize / 2.0);
        ofp2 = new Point3D(0, 0, Canvassize / 2.0);

        nxp1 = new Point2D.Double();
        nxp2 = new Point2D.Double();
        nyp1 = new Point2D.Double();
        nyp2 = new Point2D.Double();
        nfp1 = new Point2D.Double();
        nfp2 = new Point2D.Double();

        nxp1.setLocation(Trans3to2D(oxp1));
        nxp2.setLocation(Trans3to2D(oxp2));
        nyp1.setLocation(Trans3to2D(oyp1));
        nyp2.setLocation(Trans3to2D(oyp2));
        nfp1.setLocation(Trans3to2D(ofp1));
        nfp2.setLocation(Trans3to2D(ofp2));

        g.setColor(Color.BLACK);
        g.drawLine((int) nxp1.x, (int) nxp1.y, (int) nxp2.x, (int) nxp2.y);
        g.drawLine((int) nyp1.x, (int) nyp1.y, (int) nyp2.x, (int) nyp2.y);
        g.drawLine((int) nfp1.x, (int) nfp1.y, (int) nfp2.x, (int) nfp2.y);

        Polygon pgx = new Polygon();
        Polygon pgy = new Polygon();
        Polygon pgz = new Polygon();
        Point3D oarrow = new Point3D(0, 0, 0);
        Point2D.Double narrow = new Point2D.Double(0, 0);

        pgx.addPoint((int) nxp2.x, (int) nxp2.y);
        pgy.addPoint((int) nyp2.x, (int) nyp2.y);
        pgz.addPoint((int) nfp2.x, (int) nfp2.y);

        // Each pass fills one triangle per axis: the tip plus two rim points 10 degrees apart on a
        // radius-4 circle placed 10 dots short of the tip. Thirty-six passes cover the full
        // circle, and the reset clears each polygon for the next triangle.
        for (int a = 0; a < 36; a++) {
            pgx.addPoint((int) nxp2.x, (int) nxp2.y);
            oarrow.set(Canvassize / 2.0 - 10, 4 * Math.sin(Math.toRadians(a * 10.0)),
                    4 * Math.cos(Math.toRadians(a * 10.0)));
            narrow.setLocation(Trans3to2D(oarrow));
            pgx.addPoint((int) narrow.x, (int) narrow.y);
            oarrow.set(Canvassize / 2.0 - 10, 4 * Math.sin(Math.toRadians((a + 1) * 10.0)),
                    4 * Math.cos(Math.toRadians((a + 1) * 10.0)));
            narrow.setLocation(Trans3to2D(oarrow));
            pgx.addPoint((int) narrow.x, (int) narrow.y);

            pgy.addPoint((int) nyp2.x, (int) nyp2.y);
            oarrow.set(4 * Math.sin(Math.toRadians(a * 10.0)), Canvassize / 2.0 - 10,
                    4 * Math.cos(Math.toRadians(a * 10.0)));
            narrow.setLocation(Trans3to2D(oarrow));
            pgy.addPoint((int) narrow.x, (int) narrow.y);
            oarrow.set(4 * Math.sin(Math.toRadians((a + 1) * 10.0)), Canvassize / 2.0 - 10,
                    4 * Math.cos(Math.toRadians((a + 1) * 10.0)));
            narrow.setLocation(Trans3to2D(oarrow));
            pgy.addPoint((int) narrow.x, (int) narrow.y);

            pgz.addPoint((int) nfp2.x, (int) nfp2.y);
            oarrow.set(4 * Math.sin(Math.toRadians(a * 10.0)),
                    4 * Math.cos(Math.toRadians(a * 10.0)), Canvassize / 2.0 - 10);
            narrow.setLocation(Trans3to2D(oarrow));
            pgz.addPoint((int) narrow.x, (int) narrow.y);
            oarrow.set(4 * Math.sin(Math.toRadians((a + 1) * 10.0)),
                    4 * Math.cos(Math.toRadians((a + 1) * 10.0)), Canvassize / 2.0 - 10);
            narrow.setLocation(Trans3to2D(oarrow));
            pgz.addPoint((int) narrow.x, (int) narrow.y);

            g.fillPolygon(pgx);
            g.fillPolygon(pgy);
            g.fillPolygon(pgz);
            pgx.reset();
            pgy.reset();
            pgz.reset();

        }

    }

    /**
     * Hands over the frame, start and cancel buttons and progress bar that the worker enables,
     * updates and disposes; this must happen before setFunction.
     */
    public void setObjects(JFrame frame, JButton gobt, JButton cancelbt, JProgressBar progbar) {
        this.gbt = gobt;
        this.cbt = cancelbt;
        this.jpb = progbar;
        this.jf = frame;
    }

    /**
     * Orthographic projection: spin about the value axis by XYRotateDegree, then tilt by
     * ZRotateDegree. With both at 0, (x, y, z) maps to screen (y, -x) and z drops out, so the
     * value axis is invisible until the view is tilted.
     */
    public Point2D.Double Trans3to2D(Point3D p) {
        Point2D.Double newp = new Point2D.Double(0, 0);

        newp.x = -p.x * Math.sin(Math.toRadians(XYRotateDegree)) + p.y
                * Math.cos(Math.toRadians(XYRotateDegree));
        newp.y = -p.x * Math.cos(Math.toRadians(XYRotateDegree))
                * Math.cos(Math.toRadians(ZRotateDegree)) - p.y
                * Math.sin(Math.toRadians(XYRotateDegree)) * Math.cos(Math.toRadians(ZRotateDegree))
                + p.z * Math.sin(Math.toRadians(ZRotateDegree));
        return translation(newp);
    }

    /**
     * Moves the projected origin to the centre of the plotting area and flips y so that positive
     * values rise on screen.
     */
    private Point2D.Double translation(Point2D.Double p) {
        Point2D.Double newp = new Point2D.Double(0, 0);

        newp.x = Canvassize / 2.0 + insets + p.x;
        newp.y = Canvassize / 2.0 + insets - p.y;
        return newp;
    }

    /**
     * Maps a precision level to the grid step: 0 gives 5, 50 gives 3, 100 gives 1; the int cast
     * truncates, so 99 gives (int) 1.04 = 1.
     */
    public void setexaction(int level) {
        da = (int) (5 - (level / 25.0));
    }

    /**
     * Draws the hint (drag to change the view), opaque axes, half-transparent 2×2 squares for the
     * samples, then the axes again at 20% opacity so they show through the points.
     */
    @Override
    public void paint(Graphics g) {
        g.setColor(Color.LIGHT_GRAY);
        g.drawString("マウスでドラッグすると、視点の変更が出来ます。", 0, 10);
        Point3D p00 = new Point3D(0, 0, 0);
        Graphics2D g2 = (Graphics2D) g;

        //軸・視線表示
        setAxises(g2);
        AlphaComposite ac = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.5f);
        g2.setComposite(ac);
        //Z値色表示
        for (int a = 0; a < Canvassize; a += da) {
            for (int b = 0; b < Canvassize; b += da) {
                // Adding the lower bound in dots to the column index centres the data; with min -1
                // and 0.005 per dot, column 0 sits at -200.
                p00.x = xRange.y / xagainstdot + a;
                p00.y = yRange.y / yagainstdot + b;
                p00.z = f[a][b] / fagainstdot;
                Point2D.Double p200 = Trans3to2D(p00);
                g2.setColor(ZChangeToColor(f[a][b]));
                g2.fillRect((int) p200.x - 1, (int) p200.y - 1, 2, 2);
            }

        }
        ac = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.2f);
        g2.setComposite(ac);
        setAxises(g2);
    }

    /**
     * Substitutes the four numbers as text into the expression and evaluates it with the
     * JavaScript script engine; every y and z is always replaced. For example, "x*y" with x = 0.5
     * and y = -1 becomes "0.5*-1.0" and evaluates to -0.5. A new engine is created for every
     * sample, and the substituted text is printed to standard output.
     */
    private double f(String func, double x, double y, double z, double t) throws ScriptException {

        StringBuilder sb = new StringBuilder();
        int length = func.length();

        for (int a = 0; a < length; a++) {
            char ch1 = func.charAt(a);

            switch (ch1) {
                case 'x':
                    // Keeps the x when it belongs to "exp".
                    if (a != 0) {
                        if (func.indexOf("exp", a - 1) == a - 1) {
                            sb.append(ch1);
                            break;
                        }
                    }
                    sb.append(x);
                    break;
                case 'y':
                    sb.append(y);
                    break;

                case 't':
                    // Keeps the t when it is the third letter of "Math", the start of "tanh" or
                    // "tan", or the second letter of "atan"; any other t becomes the number.
                    if (a != 0) {
                        if (func.indexOf("Math", a - 2) == a - 2) {
                            sb.append(ch1);
                            break;
                        }
                        if (func.indexOf("tanh", a) == a) {
                            sb.append(ch1);
                            break;
                        }
                        if (func.indexOf("tan", a) == a) {
                            sb.append(ch1);
                            break;
                        }
                        if (func.indexOf("atan", a - 1) == a - 1) {
                            sb.append(ch1);
                            break;
                        }
                    }

                    sb.append(t);
                    break;
                case 'z':
                    sb.append(z);
                    break;
                default:
                    sb.append(ch1);
                    break;
            }
        }
        ScriptEngineManager factory = new ScriptEngineManager();
        ScriptEngine engine = factory.getEngineByName("JavaScript");
        // The script result must be a Number; any other result fails the cast.
        double result = ((Number) engine.eval(sb.toString())).doubleValue();
        System.out.println(sb.toString());
        return result;
    }

    /**
     * Scales the value so that the extreme with the larger magnitude reaches ±576, then splits the
     * result into 256-wide bands. From the top down, the bands run red darkening, red to yellow,
     * yellow to green, green to cyan, cyan to blue, and blue darkening. For example, with fmax 10:
     * f = 5 gives z = 288, d = 32, m = 1.125, so (255, 223, 0); f = -2 gives z = -115.2, d = -115,
     * so (0, 255, 115).
     */
    private Color ZChangeToColor(double f) {

        int r = 0;
        int b = 0;
        int g = 255;
        double z;

        if (Math.abs(fmax) >= Math.abs(fmin)) {
            z = (576.0 * f) / fmax;
        } else {
            z = (576.0 * f) / (-fmin);
        }

        // Java's % keeps the sign of z, so d is negative below zero, which is why the lower bands
        // negate d or add it to 255.
        int d = (int) (z % 256);
        double m = z / 256;

        if (m >= 2) {
            r = 255 - d;
            g = 0;
            b = 0;
        }
        if (m >= 1 && m < 2) {
            r = 255;
            g = 255 - d;
            b = 0;
        }
        if (m >= 0 && m < 1) {
            r = d;
            g = 255;
            b = 0;
        }
        if (m >= -1 && m < 0) {
            r = 0;
            g = 255;
            b = -d;
        }
        if (m < -1 && m >= -2) {
            r = 0;
            g = 255 + d;
            b = 255;
        }
        if (m < -2) {
            r = 0;
            g = 0;
            b = 255 + d;
        }
        Color color = new Color(r, g, b);
        return color.brighter();
    }

    /**
     * Has no body; the worker calls it with each script failure just before rethrowing.
     */
    public void errorcatch(ScriptException ex) {

    }

    /**
     * Fills the f grid off the event thread; the outcome reaches done through get(), and a failed
     * sample surfaces there as ExecutionException.
     */
    public class calculation extends SwingWorker<Double, Integer> {

        volatile boolean Cvalue; // キャンセルが選択されたらfalseになる
        ActionListener cancelListener; // doneで中止ボタンから外す
        /**
         * Number of grid columns spanned by the x range; with range 1 to -1 and 0.005 per dot this
         * is 400.
         */
        int xdotmax = (int) ((xRange.x - xRange.y) / xagainstdot);
        int ydotmax = (int) ((yRange.x - yRange.y) / yagainstdot);

        @Override
        protected Double doInBackground() throws Exception {
            Cvalue = true;
            // invokeAndWait makes the buttons, bar and cancel listener ready before the first
            // sample is computed.
            SwingUtilities.invokeAndWait(new Runnable() { // 部品の操作はイベントディスパッチスレッドで行う
                @Override
                public void run() {
                    jpb.setMinimum(0);
                    jpb.setValue(0);
                    gbt.setEnabled(false);
                    cbt.setEnabled(true);
                    // The bar maximum is (xdotmax - 1) × (ydotmax - 1), while published values are
                    // flat indices n × ydotmax + m.
                    jpb.setMaximum((xdotmax - 1) * (ydotmax - 1));

                    cbt.addActionListener(cancelListener = new ActionListener() {

                        @Override
                        public void actionPerformed(ActionEvent evt) {
                            CActionPerformed(evt);
                        }

                        private void CActionPerformed(ActionEvent evt) {
                            Cvalue = false;
                        }
                    });
                }
            });

            
            // The branches test the letter pairs in the order xy, xz, xt, yz, yt, zt, and the
            // first match wins. Its earlier letter runs along columns over the x range and its
            // later letter along rows over the y range; the unplotted letters receive paramA and
            // then paramB in x, y, z, t order.
            if (variables.indexOf("x") != -1) {
                if (variables.indexOf("y") != -1) {
                for (int n = 0; n < xdotmax; n += da) {
                for (int m = 0; m < ydotmax; m += da) {
                    // Cancel is checked once per sample; returning here skips setfagainstdot, so
                    // the grid stays partially filled.
                    if (!Cvalue) {
                        return 0.0;
                    }
                    try {
                    f[n][m] = f(newfunc, xRange.y + xagainstdot * n,
                    yRange.y + yagainstdot * m, paramA, paramB);
                    } catch (ScriptException ex) {
                    errorcatch(ex);
                    throw ex;
                    }
                    if (f[n][m] > fmax) {
                    fmax = f[n][m];
                    }
                    if (f[n][m] < fmin) {
                    fmin = f[n][m];
                    }
                    // Publishes the flat index of the cell just filled; process receives these on
                    // the event thread.
                    publish(new Integer[]{n * ydotmax + m});
                }
                }
                // Only reached after the full grid is sampled, so the value scale reflects every
                // sample.
                setfagainstdot(fmax, fmin);
                return 0.0;
                } else if (variables.indexOf("z") != -1) {
                for (int n = 0; n < xdotmax; n += da) {
                for (int m = 0; m < ydotmax; m += da) {
                    if (!Cvalue) {
                        return 0.0;
                    }
                    try {
                    f[n][m] = f(newfunc, xRange.y + xagainstdot * n, paramA,
                    yRange.y + yagainstdot * m, paramB);
                    } catch (ScriptException ex) {
                    errorcatch(ex);
                    throw ex;
                    }
                    if (f[n][m] > fmax) {
                    fmax = f[n][m];
                    }
                    if (f[n][m] < fmin) {
                    fmin = f[n][m];
                    }
                    publish(new Integer[]{n * ydotmax + m});
                }
                }
                setfagainstdot(fmax, fmin);
                return 0.0;
                } else if (variables.indexOf("t") != -1) {
                for (int n = 0; n < xdotmax; n += da) {
                for (int m = 0; m < ydotmax; m += da) {
                    if (!Cvalue) {
                        return 0.0;
                    }
                    try {
                        f[n][m] = f(newfunc, xRange.y + xagainstdot * n, paramA, paramB,
                        yRange.y + yagainstdot * m);
                    } catch (ScriptException ex) {
                    errorcatch(ex);
                    throw ex;
                    }
                    if (f[n][m] > fmax) {
                    fmax = f[n][m];
                    }
                    if (f[n][m] < fmin) {
                    fmin = f[n][m];
                    }
                    publish(new Integer[]{n * ydotmax + m});
                }
                }
                setfagainstdot(fmax, fmin);
                return 0.0;
                }
            }
            
            if (variables.indexOf("y") != -1) {
                if (variables.indexOf("z") != -1) {
                for (int n = 0; n < xdotmax; n += da) {
                for (int m = 0; m < ydotmax; m += da) {
                    if (!Cvalue) {
                        return 0.0;
                    }
                    try {
                        f[n][m] = f(newfunc, paramA, xRange.y + xagainstdot * n,
                        yRange.y + yagainstdot * m, paramB);
                    } catch (ScriptException ex) {
                    errorcatch(ex);
                    throw ex;
                    }
                    if (f[n][m] > fmax) {
                    fmax = f[n][m];
                    }
                    if (f[n][m] < fmin) {
                    fmin = f[n][m];
                    }
                    publish(new Integer[]{n * ydotmax + m});
                }
                }
                setfagainstdot(fmax, fmin);
                return 0.0;
                } else if (variables.indexOf("t") != -1) {
                for (int n = 0; n < xdotmax; n += da) {
                for (int m = 0; m < ydotmax; m += da) {
                    if (!Cvalue) {
                        return 0.0;
                    }
                    try {
                        f[n][m] = f(newfunc, paramA, xRange.y + xagainstdot * n, paramB,
                        yRange.y + yagainstdot * m);
                    } catch (ScriptException ex) {
                    errorcatch(ex);
                    throw ex;
                    }
                    if (f[n][m] > fmax) {
                    fmax = f[n][m];
                    }
                    if (f[n][m] < fmin) {
                    fmin = f[n][m];
                    }
                    publish(new Integer[]{n * ydotmax + m});
                }
                }
                setfagainstdot(fmax, fmin);
                return 0.0;
                }
            }
            
            if ((variables.indexOf("z") != -1) && (variables.indexOf("t") != -1)) {
                
            for (int n = 0; n < xdotmax; n += da) {
            for (int m = 0; m < ydotmax; m += da) {
                if (!Cvalue) {
                    return 0.0;
                }
                try {
                    f[n][m] = f(newfunc, paramA, paramB, xRange.y + xagainstdot * n,
                    yRange.y + yagainstdot * m);
                } catch (ScriptException ex) {
                errorcatch(ex);
                throw ex;
                }
                if (f[n][m] > fmax) {
                    fmax = f[n][m];
                }
                if (f[n][m] < fmin) {
                    fmin = f[n][m];
                }
                publish(new Integer[]{n * ydotmax + m});
            }
            }
            setfagainstdot(fmax, fmin);

            }
            // Also reached when no pair matches, leaving the grid and value scale unchanged.
            return 0.0;
        }

        @Override
        protected void process(List<Integer> chunks) {
            for (int n : chunks) {
                jpb.setValue(n);
            }
        }

        @Override
        protected void done() {
            jpb.setValue((xdotmax - 1) * (ydotmax - 1));
            gbt.setEnabled(true);
            cbt.setEnabled(false);
            cbt.removeActionListener(cancelListener);
            // A cancelled run closes the frame without showing any error.
            if (Cvalue == false) {
                jf.dispose();
            } else {
                // get() rethrows a failure from doInBackground; on failure the frame is disposed
                // and an error dialog (drawing the graph failed) is shown instead of the frame.
                try {
                    get();
                } catch (InterruptedException | ExecutionException ex) {
                    jf.dispose();
                    JOptionPane.showMessageDialog(null, "グラフの描画に失敗しました。", "Failure", JOptionPane.ERROR_MESSAGE);
                    return;
                }
                jf.setVisible(true);
            }
        }

    }

}
