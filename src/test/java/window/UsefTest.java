/*
 * Drives the Usef window the way a user would, reaching its private text fields, combo boxes,
 * sliders, buttons and lists by reflection, and checks the values and dialogs that result. Before
 * each test a fresh visible Usef is built on the event dispatch thread, and after each test every
 * open window is disposed. All Swing access goes through edt and run, which execute on the
 * dispatch thread and block until it finishes. Integrals, graph windows and error dialogs appear
 * later, so waitFor polls for them. The newest result is read from index 0 of each result list.
 */
package window;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;
import javax.swing.JSlider;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * 関数電卓++の各タブを、利用者と同じくUsefの欄とボタンから動かすテスト.
 */
public class UsefTest {

    /**
     * Window under test, replaced before every test; the helpers look up component fields on it by
     * name.
     */
    private Usef usef;

    @Before
    public void open() throws Exception {
        // Built inside edt so the frame is created and shown on the dispatch thread, and the
        // finished frame is handed back to the test thread.
        usef = edt(() -> {
            Usef frame = new Usef();
            frame.setVisible(true);
            return frame;
        });
    }

    @After
    public void close() throws Exception {
        // Disposes graph frames, editors and the extra Usef started by main as well, so showing()
        // in a later test cannot pick up a stale frame.
        run(() -> {
            for (Window w : Window.getWindows()) {
                w.dispose();
            }
        });
    }

    /* 起動 */
    @Test
    public void mainOpensTheWindowWithFourTabsAndItsIcon() throws Exception {
        Usef.main(new String[0]);
        // The frame from open() is also showing, so the predicate excludes it to find the one main
        // created.
        Usef started = (Usef) showing(f -> f instanceof Usef && f != usef);
        assertEquals("FCalcs(関数電卓++)   ver 1.02", started.getTitle());
        JTabbedPane tabs = (JTabbedPane) field(started, "TabPane");
        assertEquals(4, tabs.getTabCount());
        assertEquals("関数電卓", tabs.getTitleAt(0));
        assertEquals("微分値計算", tabs.getTitleAt(1));
        assertEquals("積分値計算", tabs.getTitleAt(2));
        assertEquals("グラフ描画", tabs.getTitleAt(3));
        // Image.getWidth(null) is -1 while the width is unknown, so a positive width means the
        // icon image was loaded.
        assertTrue(started.getIconImage().getWidth(null) > 0);
    }

    /* 関数電卓 */
    @Test
    public void calculatorListsTheFunctionItsVariablesAndItsValue() throws Exception {
        set("Functionin1", "x^2+3*x");
        set("XValue1", "2");
        press("Calculation1");
        // Entries are read from index 0, and later presses are checked the same way, so each new
        // result is expected at the head of the list.
        assertEquals("x^2+3*x", top("FunctionList1"));
        assertEquals(2.0, top("XList1"));
        assertEquals("[0.0,0.0,0.0,0.0]", top("ConstantList1"));
        // Worked: x=2 gives 2^2+3*2 = 4+6 = 10.
        assertEquals("10.0", top("ResultList1"));

        set("Functionin1", "log(x)+sinh(x)");
        press("Calculation1");
        // 3.92789 equals log10(2)+sinh(2) = 0.30103+3.62686, so log is expected to be the base-10
        // logarithm.
        assertEquals(3.92789, number(top("ResultList1")), 1e-5);
        set("Functionin1", "2*3");
        press("Calculation1");
        assertEquals("6.0", top("ResultList1"));
        set("Functionin1", "(x/2)^2");
        set("XValue1", "3");
        press("Calculation1");
        // XValue1 is now 3, so (3/2)^2 = 2.25; the following checks keep x=3, e.g. 2^3+1 = 9.
        assertEquals(2.25, number(top("ResultList1")), 1e-9);
        set("Functionin1", "sin(x/2)");
        press("Calculation1");
        assertEquals(Math.sin(1.5), number(top("ResultList1")), 1e-9);
        set("Functionin1", "x/sin(x)");
        press("Calculation1");
        assertEquals(3 / Math.sin(3), number(top("ResultList1")), 1e-9);
        set("Functionin1", "(2^x+1)");
        press("Calculation1");
        assertEquals(9.0, number(top("ResultList1")), 1e-9);
    }

    @Test
    public void calculatorEvaluatesTheVariableT() throws Exception {
        set("Functionin1", "t+1");
        set("TValue1", "5");
        press("Calculation1");
        assertEquals("6.0", top("ResultList1"));
    }

    @Test
    public void calculatorEnablesTheFieldsOfTheLettersUsed() throws Exception {
        set("Functionin1", "exp(y)+tan(z)");
        // The fields are expected to change right after setText, without pressing Calculation1,
        // enabling only the fields for letters that appear in the function.
        assertFalse(enabled("XValue1"));
        assertTrue(enabled("YValue1"));
        assertTrue(enabled("ZValue1"));
        assertFalse(enabled("TValue1"));
        set("Functionin1", "x*t");
        assertTrue(enabled("XValue1"));
        assertFalse(enabled("YValue1"));
        assertTrue(enabled("TValue1"));
    }

    @Test
    public void calculatorShowsEachMistakeInADialogAndListsNothing() throws Exception {
        set("Functionin1", "x+q");
        // Each failing input raises a modal dialog, matched by its message text: an invalid
        // character, an unbalanced bracket count, a zero denominator, and ln outside its domain.
        assertTrue(pressExpectingDialog("Calculation1").contains("不正な文字"));
        set("Functionin1", "(x+1");
        assertTrue(pressExpectingDialog("Calculation1").contains("括弧の数"));
        set("Functionin1", "1/x");
        assertTrue(pressExpectingDialog("Calculation1").contains("分母"));
        set("Functionin1", "ln(x)");
        set("XValue1", "-1");
        assertTrue(pressExpectingDialog("Calculation1").contains("定義域"));
        // None of the four rejected inputs may leave an entry in the lists.
        assertEquals(0, size("FunctionList1"));
        assertEquals(0, size("ResultList1"));
    }

    /* 微分値計算 */
    @Test
    public void derivativeListsTheDerivedValueAndShowsTheDerivedFunction() throws Exception {
        set("Functionin2", "x^2*y");
        set("XValue2_1", "3");
        set("YValue2_2", "2");
        press("Calculation2");
        assertEquals("x^2*y", top("FunctionList2"));
        // Differentiating with respect to x, the default target: 2*x*y = 2*3*2 = 12, with x from
        // XValue2_1 and y from YValue2_2.
        assertEquals(12.0, number(top("ResultList2")), 1e-9);

        set("Functionin2", "3*x");
        press("Calculation2");
        // devinputbox shows the derived function, here the constant 3 for 3*x.
        assertEquals("3", ((JTextField) field(usef, "devinputbox")).getText());
        assertEquals(3.0, number(top("ResultList2")), 1e-9);

        set("Functionin2", "x^2/2");
        press("Calculation2");
        assertEquals(3.0, number(top("ResultList2")), 1e-9);
        set("Functionin2", "sin(x/2)");
        press("Calculation2");
        assertEquals(0.5 * Math.cos(1.5), number(top("ResultList2")), 1e-9);
        set("Functionin2", "x^2-(x+1)");
        press("Calculation2");
        // d/dx (x^2-(x+1)) = 2x-1, which is 5 at x=3.
        assertEquals(5.0, number(top("ResultList2")), 1e-9);
    }

    @Test
    public void derivativeByEachVariable() throws Exception {
        set("Functionin2", "x*y^2");
        // Items are matched exactly, leading space included; an item that is not in the list
        // leaves the selection unchanged.
        select("targetvaliableinn1", " y");
        set("XValue2_2", "1");
        set("YValue2_1", "3");
        press("Calculation2");
        // With y as the target, y is entered in YValue2_1 and x in XValue2_2: d/dy x*y^2 = 2*x*y =
        // 2*1*3 = 6.
        assertEquals(6.0, number(top("ResultList2")), 1e-9);

        set("Functionin2", "t^2");
        select("targetvaliableinn1", " t");
        set("TValue2_1", "5");
        press("Calculation2");
        assertEquals(10.0, number(top("ResultList2")), 1e-9);
        set("Functionin2", "2*tan(t)");
        set("TValue2_1", "0");
        press("Calculation2");
        // d/dt 2*tan(t) = 2/cos^2(t), which is 2 at t=0.
        assertEquals(2.0, number(top("ResultList2")), 1e-9);
    }

    @Test
    public void derivativeOfAPowerWithAConstantBase() throws Exception {
        set("Functionin2", "2^x");
        set("XValue2_1", "0");
        press("Calculation2");
        // d/dx 2^x = ln(2)*2^x, which is ln(2) at x=0.
        assertEquals(Math.log(2), number(top("ResultList2")), 1e-9);

        set("Functionin2", "(sin(x))^2");
        set("XValue2_1", "0.3");
        press("Calculation2");
        // d/dx sin^2(x) = 2*sin(x)*cos(x) = sin(2x), so sin(0.6) at x=0.3.
        assertEquals(Math.sin(0.6), number(top("ResultList2")), 1e-9);
    }

    @Test
    public void derivativeRefusesAbs() throws Exception {
        set("Functionin2", "abs(x)");
        assertTrue(pressExpectingDialog("Calculation2").contains("絶対値"));
        assertEquals(0, size("ResultList2"));
    }

    /* 積分値計算 */
    @Test
    public void integralOfOneVariable() throws Exception {
        // The lowest precision keeps the background integration short; results arrive
        // asynchronously, so they are read with waitTop.
        slider("Precisionslider", 0);
        set("Functionin3", "x^2");
        set("XMin1", "0");
        set("XMax1", "1");
        press("Calculation3");
        assertEquals("x^2", top("FunctionList3"));
        assertEquals("[0.0,1.0]", top("XList3"));
        // The exact value of the integral of x^2 from 0 to 1 is 1/3; the tolerance allows for the
        // low precision.
        assertEquals(1.0 / 3, number(waitTop("ResultList3")), 1e-3);
        assertTrue(enabled("Calculation3"));

        set("Functionin3", "t^2");
        select("SetVariable", "t");
        set("TMin1", "0");
        set("TMax1", "1");
        press("Calculation3");
        // The expected value is again 1/3, so waiting for a second entry in both lists is the only
        // way to know the new result has arrived.
        waitFor(() -> size("FunctionList3") == 2 && size("ResultList3") == 2 ? true : null);
        assertEquals(1.0 / 3, number(top("ResultList3")), 1e-3);

        /* tを含まない関数のtan */
        set("Functionin3", "1+tan(x)");
        select("SetVariable", "x");
        press("Calculation3");
        waitFor(() -> size("ResultList3") == 3 ? true : null);
        // The x range is still 0..1: the integral of 1+tan(x) is 1 - ln(cos 1), about 1.6156.
        assertEquals(1 - Math.log(Math.cos(1)), number(top("ResultList3")), 1e-3);
    }

    @Test
    public void integralOfSeveralVariables() throws Exception {
        slider("Precisionslider", 0);
        set("Functionin3", "x*y");
        select("SetVariable", "x,y");
        set("XMin1", "0");
        set("XMax1", "1");
        set("YMin1", "0");
        set("YMax1", "2");
        press("Calculation3");
        // The integral of x*y over [0,1]x[0,2] = (1/2)*(2^2/2) = 1.
        assertEquals(1.0, number(waitTop("ResultList3")), 1e-9);

        set("Functionin3", "x+y+z");
        select("SetVariable", "x,y,z");
        set("YMax1", "1");
        set("ZMin1", "0");
        set("ZMax1", "1");
        press("Calculation3");
        waitFor(() -> size("ResultList3") == 2 ? true : null);
        // The integral of x+y+z over the unit cube = 3*(1/2) = 1.5.
        assertEquals(1.5, number(top("ResultList3")), 1e-9);

        /* 4重積分は各小区間の始点の値で近似する(分割数3) */
        set("Functionin3", "x*y*z*t+1");
        select("SetVariable", "x,y,z,t");
        set("TMin1", "0");
        set("TMax1", "1");
        press("Calculation3");
        waitFor(() -> size("ResultList3") == 3 ? true : null);
        // With three left points 0, 1/3, 2/3 per axis, each factor sums to (0+1/3+2/3)*(1/3) =
        // 1/3, giving (1/3)^4 + 1.
        assertEquals(1 + Math.pow(1.0 / 3, 4), number(top("ResultList3")), 1e-9);
    }

    @Test
    public void integralRefusesAnEmptyRange() throws Exception {
        set("Functionin3", "x^2");
        set("XMin1", "1");
        set("XMax1", "1");
        // Equal bounds are reported as a range that does not exist, and a reversed range as a
        // wrong range; neither adds to the lists.
        assertTrue(pressExpectingDialog("Calculation3").contains("xの範囲が存在していません。"));
        set("XMax1", "0");
        assertTrue(pressExpectingDialog("Calculation3").contains("xの範囲が間違っています。"));
        assertEquals(0, size("FunctionList3"));
    }

    @Test
    public void integralCancelListsFailure() throws Exception {
        // The highest precision keeps the run long enough to cancel, and waiting for progress
        // above 0 makes sure it has started.
        slider("Precisionslider", 100);
        set("Functionin3", "x^2");
        press("Calculation3");
        JProgressBar bar = (JProgressBar) field(usef, "Integralprogress");
        waitFor(() -> bar.getValue() > 0 ? true : null);
        press("CancelBt1");
        // A cancelled run is listed as "failure", and the two buttons switch back.
        assertEquals("failure", waitTop("ResultList3"));
        assertTrue(enabled("Calculation3"));
        assertFalse(enabled("CancelBt1"));
    }

    /* グラフ描画 */
    @Test
    public void graph2DPlotsTheChosenVariable() throws Exception {
        set("Functionin4", "t^2+x");
        select("Targetgraph2DCombo1", " f ( t )");
        set("XValue4", "3");
        press("Drawing1");
        // fvalue holds the sampled function values of the 2D graph component.
        double[] values = (double[]) field(graph("t^2+xのグラフ"), "fvalue");
        double min = values[0];
        double max = values[0];
        for (double v : values) {
            min = Math.min(min, v);
            max = Math.max(max, v);
        }
        assertEquals(3.0, min, 1e-3);
        // With x=3, a minimum of 3 and a maximum of 4 mean t^2 is expected to span 0 to 1 over the
        // default t range.
        assertEquals(4.0, max, 1e-3);

        /* 正の範囲1..2だけを描く */
        set("Functionin4", "x^2");
        select("Targetgraph2DCombo1", " f ( x )");
        set("XMin2", "1");
        set("XMax2", "2");
        press("Drawing1");
        values = (double[]) field(graph("x^2のグラフ"), "fvalue");
        assertEquals(1.0, values[0], 1e-9);
        // The last sample may sit just short of x=2, hence the looser tolerance.
        assertEquals(4.0, values[values.length - 1], 0.02);
    }

    @Test
    public void graph3DTakesTheValuesOfTheOtherVariables() throws Exception {
        set("Functionin4", "x*y+z");
        press("GraphRadioSelection2");
        slider("GraphQualitysilder4", 0);
        set("ZValue4", "5");
        press("Drawing1");
        Component graph = graph("x*y+zのグラフ");
        // With z=5 the bounds 4 and 6 mean x*y is expected to span -1 to 1 over the default
        // ranges.
        assertEquals(4.0, (double) field(graph, "fmin"), 0.05);
        assertEquals(6.0, (double) field(graph, "fmax"), 0.05);

        set("Functionin4", "y*t+100*z");
        select("Targetgraph3DCombo1", " f( y,t )");
        set("XValue4", "1");
        set("ZValue4", "0");
        press("Drawing1");
        // x=1 and z=0 make the function y*t; a z value other than 0 would shift fmax by 100 times
        // that value.
        assertEquals(1.0, (double) field(graph("y*t+100*zのグラフ"), "fmax"), 0.05);
    }

    @Test
    public void graph4DTakesTheValueOfTheOtherVariable() throws Exception {
        set("Functionin4", "x+y+z+t");
        press("GraphRadioSelection3");
        slider("GraphQualitysilder4", 0);
        set("TValue4", "5");
        press("Drawing1");
        java.awt.geom.Point2D.Double range =
                (java.awt.geom.Point2D.Double) field(graph("x+y+z+tのグラフ"), "fRange");
        // y holds the lower end 2 and x the upper end, which must fall in (7,8] with t fixed at 5.
        assertEquals(2.0, range.y, 1e-9);
        assertTrue(range.x > 7 && range.x <= 8);

        /* f>0の下の帯の点(半透明の青)も透明にならずに描かれる */
        Component graph = graph("x+y+z+tのグラフ");
        BufferedImage image = new BufferedImage(graph.getWidth(), graph.getHeight(), BufferedImage.TYPE_INT_RGB);
        // The component is painted onto opaque white on the dispatch thread, so semi-transparent
        // points show as pale colours.
        run(() -> {
            Graphics g = image.getGraphics();
            g.setColor(Color.WHITE);
            g.fillRect(0, 0, image.getWidth(), image.getHeight());
            graph.paint(g);
        });
        int blue = 0;
        int light = 0;
        for (int px = 0; px < image.getWidth(); px++) {
            for (int py = 0; py < image.getHeight(); py++) {
                Color c = new Color(image.getRGB(px, py));
                // blue counts every clearly bluish pixel; light counts pale blue ones (blue above
                // 250, red 140 to 235), as left by translucent blue over white.
                blue += c.getBlue() > c.getRed() + 30 ? 1 : 0;
                light += c.getBlue() > 250 && c.getRed() > 140 && c.getRed() < 235 ? 1 : 0;
            }
        }
        // Pale blue must exceed a fifth of all bluish pixels, so the translucent band is actually
        // drawn.
        assertTrue(light * 5 > blue);
    }

    @Test
    public void graphCancelStopsTheDrawing() throws Exception {
        set("Functionin4", "x*y");
        press("GraphRadioSelection2");
        slider("GraphQualitysilder4", 100);
        press("Drawing1");
        JProgressBar bar = (JProgressBar) field(usef, "DrawProg1");
        waitFor(() -> bar.getValue() > 0 ? true : null);
        press("CancelDrawing1");
        // Drawing1 is enabled again only once the cancelled drawing has wound down.
        waitFor(() -> enabled("Drawing1") ? true : null);
        assertFalse(enabled("CancelDrawing1"));
        for (Frame f : Frame.getFrames()) {
            assertFalse("x*yのグラフ".equals(f.getTitle()) && f.isShowing());
        }
    }

    /* 関数入力 */
    @Test
    public void editorSendsTheEditedFunctionToEveryTabOrNothing() throws Exception {
        set("Functionin1", "x+1");
        press("inputfbutton1");
        InputF editor = editor();
        // The editor opens filled with the function of the tab whose button was pressed.
        assertEquals("x+1", edt(() -> editor.jTextField1.getText()));
        run(() -> {
            key(editor, "*").doClick();
            key(editor, "sin(").doClick();
            key(editor, "BS").doClick();
            editor.jTextField1.replaceSelection("2");
            // "*" and "sin(" are appended, BS removes the "(", and text typed straight into the
            // field is kept too, giving x+1*sin2 before jButton49 sends it.
            editor.jButton49.doClick();
        });
        assertEquals("x+1*sin2", editor.sb.toString());
        for (int i = 1; i <= 4; i++) {
            assertEquals("x+1*sin2", text("Functionin" + i));
        }
        assertFalse(editor.isDisplayable());

        press("inputfbutton2");
        InputF second = editor();
        run(() -> {
            key(second, "C").doClick();
            key(second, "y").doClick();
            // C clears and y is typed, but jButton30 closes the editor without sending, so all
            // four fields keep their text.
            second.jButton30.doClick();
        });
        assertFalse(second.isDisplayable());
        for (int i = 1; i <= 4; i++) {
            assertEquals("x+1*sin2", text("Functionin" + i));
        }

        /* 開いたタブの関数を編集する */
        set("Functionin3", "z^2");
        press("inputfbutton3");
        InputF third = editor();
        assertEquals("z^2", edt(() -> third.jTextField1.getText()));
        run(third.jButton30::doClick);
    }

    /* ---- 補助 ---- */

    private static <T> T edt(Callable<T> c) throws Exception {
        // invokeAndWait throws when called from the dispatch thread itself, so the callable runs
        // directly there.
        if (SwingUtilities.isEventDispatchThread()) {
            return c.call();
        }
        FutureTask<T> task = new FutureTask<>(c);
        // Blocks until the task has run; task.get() passes its result back or rethrows its failure
        // wrapped in an ExecutionException.
        SwingUtilities.invokeAndWait(task);
        return task.get();
    }

    private static void run(Runnable r) throws Exception {
        edt(() -> {
            r.run();
            return null;
        });
    }

    private static <T> T waitFor(Callable<T> c) throws Exception {
        // 1200 polls of 100 ms give up to 120 seconds; a null result means "not yet", which is why
        // callers map false to null.
        for (int i = 0; i < 1200; i++) {
            T found = edt(c);
            if (found != null) {
                return found;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("timed out");
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the runtime class, so the field must be declared on Usef,
        // InputF or the graph class itself.
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    private void set(String name, String text) throws Exception {
        JTextField tf = (JTextField) field(usef, name);
        // setText runs on the dispatch thread, so document listeners such as the field enabling
        // react before the next step.
        run(() -> tf.setText(text));
    }

    private String text(String name) throws Exception {
        JTextField tf = (JTextField) field(usef, name);
        return edt(tf::getText);
    }

    private boolean enabled(String name) throws Exception {
        Component c = (Component) field(usef, name);
        return edt(c::isEnabled);
    }

    private void select(String name, String item) throws Exception {
        JComboBox<?> box = (JComboBox<?>) field(usef, name);
        run(() -> box.setSelectedItem(item));
    }

    private void slider(String name, int value) throws Exception {
        JSlider s = (JSlider) field(usef, name);
        run(() -> s.setValue(value));
    }

    private void press(String name) throws Exception {
        AbstractButton b = (AbstractButton) field(usef, name);
        run(b::doClick);
    }

    private int size(String list) throws Exception {
        JList<?> l = (JList<?>) field(usef, list);
        return edt(() -> l.getModel().getSize());
    }

    private Object top(String list) throws Exception {
        JList<?> l = (JList<?>) field(usef, list);
        // Returns null for an empty list, so waitTop keeps polling until a first entry exists.
        return edt(() -> l.getModel().getSize() == 0 ? null : l.getModel().getElementAt(0));
    }

    private Object waitTop(String list) throws Exception {
        return waitFor(() -> top(list));
    }

    private static double number(Object o) {
        assertNotNull(o);
        return Double.parseDouble(o.toString());
    }

    /* モーダルなエラーダイアログを別スレッドから閉じ、そのメッセージを返す */
    private String pressExpectingDialog(String name) throws Exception {
        AbstractButton b = (AbstractButton) field(usef, name);
        // A modal dialog would block invokeAndWait until it closes, so the click is queued and the
        // dialog is looked for from the test thread.
        SwingUtilities.invokeLater(b::doClick);
        JDialog dialog = waitFor(() -> {
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing()) {
                    return (JDialog) w;
                }
            }
            return null;
        });
        // The first component of the dialog's content pane is expected to be the JOptionPane
        // holding the message.
        String message = edt(() -> ((JOptionPane) dialog.getContentPane().getComponent(0)).getMessage().toString());
        run(dialog::dispose);
        // An empty task flushes the event queue, so the click handler has finished after the
        // dialog closes before the message is returned.
        run(() -> { });
        return message;
    }

    private static Frame showing(Predicate<Frame> wanted) throws Exception {
        return waitFor(() -> {
            for (Frame f : Frame.getFrames()) {
                if (f.isShowing() && wanted.test(f)) {
                    return f;
                }
            }
            return null;
        });
    }

    /* 描画が終わって表示されたグラフのウィンドウからグラフを取り出す */
    private static Component graph(String title) throws Exception {
        // The graph is expected to be the first component in the content pane of the frame titled
        // with the function.
        return ((JFrame) showing(f -> title.equals(f.getTitle()))).getContentPane().getComponent(0);
    }

    private static InputF editor() throws Exception {
        return (InputF) showing(f -> f instanceof InputF);
    }

    /**
     * Depth-first search for a button by its label; returns null when none matches.
     */
    private static AbstractButton key(Container c, String label) {
        for (Component child : c.getComponents()) {
            if (child instanceof AbstractButton && label.equals(((AbstractButton) child).getText())) {
                return (AbstractButton) child;
            }
            if (child instanceof Container) {
                AbstractButton found = key((Container) child, label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
