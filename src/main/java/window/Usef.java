/*
 * Builds the main calculator window with four tabs: evaluation at a point, a partial derivative at
 * a point, numeric integration over one to four of x, y, z and t, and graph plotting. Each tab's
 * GO handler first validates the function text through fchecks (and Rangecheck for integrals),
 * then passes it to solrotia_2, derivationex, integral1D to integral4D, or the Graph classes.
 * Document listeners enable only the input fields for variables that the text refers to, while
 * combo boxes and radio buttons decide which of those fields are visible; the plotting tab later
 * reads that visibility back to pick the plotted variables. Results go on top of parallel history
 * lists, so one row index matches across a tab's columns. An InputF editor opened from any tab
 * writes its confirmed text into all four function fields at once.
 */
package window;

import derivation.derivationex;

import drawgraph.Graph2DAxisUnChangable;
import drawgraph.Graph3D;
import drawgraph.Graph4D;

import integral.integral1D;
import integral.integral2D;
import integral.integral3D;
import integral.integral4D;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.script.ScriptException;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;

import solrotia.FunctionChecker;
import solrotia.Variablereplace;
import solrotia.solrotia_2;

/**
 * 数式電卓ソフトのメインフレームウィンドウ.
 *
 */

public class Usef extends javax.swing.JFrame {

    /**
     * JFrame is Serializable, so a fixed UID keeps the serialized form's version stable instead of
     * letting it be computed from the class shape.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Creates new form Usef
     */
    public Usef() {
        // This must run first: it creates every field that the rest of the class touches, and its
        // closing pack() gives the frame the size that the centering on the next line depends on.
        initComponents();
        // Passing null centers the window on the screen. This only gives the intended position
        // after pack() has set the 750x575 size, which is why it follows initComponents.
        this.setLocationRelativeTo(null);
        // The icon path is relative, so it resolves against the directory the program is launched
        // from, not against the classpath.
        ImageIcon ic = new ImageIcon("mainicon.png");
        this.setIconImage(ic.getImage());
    }

    /**
     * This method is called from within the constructor to initialize the
     * form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Every component is created before any is configured. The code below then places each one
        // with absolute setBounds coordinates, because the content pane and all four tab panels
        // use a null layout.
        btgr1 = new javax.swing.ButtonGroup();
        jLabel1 = new javax.swing.JLabel();
        TabPane = new javax.swing.JTabbedPane();
        jPanel1 = new javax.swing.JPanel();
        inputfbutton1 = new javax.swing.JButton();
        jLabel2 = new javax.swing.JLabel();
        Functionin1 = new javax.swing.JTextField();
        jLabel3 = new javax.swing.JLabel();
        XValue1 = new javax.swing.JTextField();
        jLabel4 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        YValue1 = new javax.swing.JTextField();
        jLabel7 = new javax.swing.JLabel();
        ZValue1 = new javax.swing.JTextField();
        jLabel8 = new javax.swing.JLabel();
        TValue1 = new javax.swing.JTextField();
        jLabel9 = new javax.swing.JLabel();
        CValue1 = new javax.swing.JTextField();
        jLabel10 = new javax.swing.JLabel();
        BValue1 = new javax.swing.JTextField();
        jLabel11 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();
        AValue1 = new javax.swing.JTextField();
        jLabel13 = new javax.swing.JLabel();
        DValue1 = new javax.swing.JTextField();
        Calculation1 = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        FunctionList1 = new javax.swing.JList<>();
        jScrollPane2 = new javax.swing.JScrollPane();
        XList1 = new javax.swing.JList<>();
        jScrollPane3 = new javax.swing.JScrollPane();
        YList1 = new javax.swing.JList<>();
        jScrollPane4 = new javax.swing.JScrollPane();
        ZList1 = new javax.swing.JList<>();
        jScrollPane5 = new javax.swing.JScrollPane();
        TList1 = new javax.swing.JList<>();
        jScrollPane6 = new javax.swing.JScrollPane();
        ConstantList1 = new javax.swing.JList<>();
        jScrollPane7 = new javax.swing.JScrollPane();
        ResultList1 = new javax.swing.JList<>();
        jLabel14 = new javax.swing.JLabel();
        jLabel22 = new javax.swing.JLabel();
        jLabel23 = new javax.swing.JLabel();
        jLabel24 = new javax.swing.JLabel();
        jLabel25 = new javax.swing.JLabel();
        jLabel26 = new javax.swing.JLabel();
        jLabel27 = new javax.swing.JLabel();
        jLabel28 = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        jScrollPane8 = new javax.swing.JScrollPane();
        FunctionList2 = new javax.swing.JList<>();
        jLabel33 = new javax.swing.JLabel();
        jLabel34 = new javax.swing.JLabel();
        Calculation2 = new javax.swing.JButton();
        jScrollPane9 = new javax.swing.JScrollPane();
        XList2 = new javax.swing.JList<>();
        DValue2 = new javax.swing.JTextField();
        jLabel37 = new javax.swing.JLabel();
        AValue2 = new javax.swing.JTextField();
        jLabel38 = new javax.swing.JLabel();
        jLabel39 = new javax.swing.JLabel();
        BValue2 = new javax.swing.JTextField();
        jLabel40 = new javax.swing.JLabel();
        CValue2 = new javax.swing.JTextField();
        Tlb2_1 = new javax.swing.JLabel();
        jLabel43 = new javax.swing.JLabel();
        inputfbutton2 = new javax.swing.JButton();
        TValue2_1 = new javax.swing.JTextField();
        jLabel45 = new javax.swing.JLabel();
        jScrollPane10 = new javax.swing.JScrollPane();
        TList2 = new javax.swing.JList<>();
        ZValue2_1 = new javax.swing.JTextField();
        jLabel46 = new javax.swing.JLabel();
        Zlb2_1 = new javax.swing.JLabel();
        jScrollPane11 = new javax.swing.JScrollPane();
        ConstantList2 = new javax.swing.JList<>();
        YValue2_1 = new javax.swing.JTextField();
        Ylb2_1 = new javax.swing.JLabel();
        jScrollPane12 = new javax.swing.JScrollPane();
        YList2 = new javax.swing.JList<>();
        jLabel49 = new javax.swing.JLabel();
        Xlb2_1 = new javax.swing.JLabel();
        jScrollPane13 = new javax.swing.JScrollPane();
        ZList2 = new javax.swing.JList<>();
        XValue2_1 = new javax.swing.JTextField();
        jLabel51 = new javax.swing.JLabel();
        jScrollPane14 = new javax.swing.JScrollPane();
        ResultList2 = new javax.swing.JList<>();
        jLabel52 = new javax.swing.JLabel();
        jLabel53 = new javax.swing.JLabel();
        jLabel54 = new javax.swing.JLabel();
        jLabel55 = new javax.swing.JLabel();
        Functionin2 = new javax.swing.JTextField();
        devCheck = new javax.swing.JCheckBox();
        jLabel30 = new javax.swing.JLabel();
        jLabel57 = new javax.swing.JLabel();
        jLabel15 = new javax.swing.JLabel();
        targetvaliableinn1 = new javax.swing.JComboBox<>();
        devinputbox = new javax.swing.JTextField();
        Xlb2_2 = new javax.swing.JLabel();
        XValue2_2 = new javax.swing.JTextField();
        Ylb2_2 = new javax.swing.JLabel();
        YValue2_2 = new javax.swing.JTextField();
        ZValue2_2 = new javax.swing.JTextField();
        Zlb2_2 = new javax.swing.JLabel();
        Tlb2_2 = new javax.swing.JLabel();
        TValue2_2 = new javax.swing.JTextField();
        jPanel3 = new javax.swing.JPanel();
        jScrollPane15 = new javax.swing.JScrollPane();
        FunctionList3 = new javax.swing.JList<>();
        jLabel59 = new javax.swing.JLabel();
        jLabel60 = new javax.swing.JLabel();
        Calculation3 = new javax.swing.JButton();
        jScrollPane16 = new javax.swing.JScrollPane();
        XList3 = new javax.swing.JList<>();
        DValue3 = new javax.swing.JTextField();
        jLabel63 = new javax.swing.JLabel();
        AValue3 = new javax.swing.JTextField();
        jLabel64 = new javax.swing.JLabel();
        jLabel65 = new javax.swing.JLabel();
        BValue3 = new javax.swing.JTextField();
        jLabel66 = new javax.swing.JLabel();
        CValue3 = new javax.swing.JTextField();
        jLabel69 = new javax.swing.JLabel();
        inputfbutton3 = new javax.swing.JButton();
        jLabel70 = new javax.swing.JLabel();
        TMin1 = new javax.swing.JTextField();
        jScrollPane17 = new javax.swing.JScrollPane();
        TList3 = new javax.swing.JList<>();
        ZMin1 = new javax.swing.JTextField();
        jLabel72 = new javax.swing.JLabel();
        YMin1 = new javax.swing.JTextField();
        jScrollPane19 = new javax.swing.JScrollPane();
        YList3 = new javax.swing.JList<>();
        jLabel75 = new javax.swing.JLabel();
        jScrollPane20 = new javax.swing.JScrollPane();
        ZList3 = new javax.swing.JList<>();
        XMin1 = new javax.swing.JTextField();
        jLabel77 = new javax.swing.JLabel();
        jScrollPane21 = new javax.swing.JScrollPane();
        ResultList3 = new javax.swing.JList<>();
        jLabel78 = new javax.swing.JLabel();
        jLabel79 = new javax.swing.JLabel();
        jLabel80 = new javax.swing.JLabel();
        jLabel81 = new javax.swing.JLabel();
        Functionin3 = new javax.swing.JTextField();
        XMax1 = new javax.swing.JTextField();
        Tlb3 = new javax.swing.JLabel();
        TRangelb1 = new javax.swing.JLabel();
        TMax1 = new javax.swing.JTextField();
        ZMax1 = new javax.swing.JTextField();
        ZRangelb1 = new javax.swing.JLabel();
        YRangelb1 = new javax.swing.JLabel();
        YMax1 = new javax.swing.JTextField();
        Precisionslider = new javax.swing.JSlider();
        jLabel56 = new javax.swing.JLabel();
        jLabel61 = new javax.swing.JLabel();
        jLabel62 = new javax.swing.JLabel();
        jLabel68 = new javax.swing.JLabel();
        jLabel71 = new javax.swing.JLabel();
        jLabel73 = new javax.swing.JLabel();
        jLabel74 = new javax.swing.JLabel();
        jLabel16 = new javax.swing.JLabel();
        SetVariable = new javax.swing.JComboBox<>();
        TValue3 = new javax.swing.JTextField();
        XValue3 = new javax.swing.JTextField();
        YValue3 = new javax.swing.JTextField();
        ZValue3 = new javax.swing.JTextField();
        XRangelb1 = new javax.swing.JLabel();
        Xlb3 = new javax.swing.JLabel();
        Ylb3 = new javax.swing.JLabel();
        Zlb3 = new javax.swing.JLabel();
        Integralprogress = new javax.swing.JProgressBar();
        IntegralProglb = new javax.swing.JLabel();
        CancelBt1 = new javax.swing.JButton();
        jPanel4 = new javax.swing.JPanel();
        jLabel76 = new javax.swing.JLabel();
        XMin2 = new javax.swing.JTextField();
        jLabel86 = new javax.swing.JLabel();
        ZMin2 = new javax.swing.JTextField();
        YMin2 = new javax.swing.JTextField();
        Drawing1 = new javax.swing.JButton();
        YRangelb2 = new javax.swing.JLabel();
        YMax2 = new javax.swing.JTextField();
        DValue4 = new javax.swing.JTextField();
        jLabel92 = new javax.swing.JLabel();
        jLabel93 = new javax.swing.JLabel();
        AValue4 = new javax.swing.JTextField();
        jLabel94 = new javax.swing.JLabel();
        BValue4 = new javax.swing.JTextField();
        jLabel98 = new javax.swing.JLabel();
        jLabel99 = new javax.swing.JLabel();
        CValue4 = new javax.swing.JTextField();
        inputfbutton4 = new javax.swing.JButton();
        jLabel100 = new javax.swing.JLabel();
        TMin2 = new javax.swing.JTextField();
        ZMax2 = new javax.swing.JTextField();
        TMax2 = new javax.swing.JTextField();
        ZRangelb2 = new javax.swing.JLabel();
        XMax2 = new javax.swing.JTextField();
        Functionin4 = new javax.swing.JTextField();
        TRangelb2 = new javax.swing.JLabel();
        XRangelb2 = new javax.swing.JLabel();
        jLabel87 = new javax.swing.JLabel();
        GraphRadioSelection1 = new javax.swing.JRadioButton();
        GraphRadioSelection2 = new javax.swing.JRadioButton();
        GraphRadioSelection3 = new javax.swing.JRadioButton();
        Targetgraph2DCombo1 = new javax.swing.JComboBox<>();
        Targetgraph3DCombo1 = new javax.swing.JComboBox<>();
        Xlb4 = new javax.swing.JLabel();
        XValue4 = new javax.swing.JTextField();
        Ylb4 = new javax.swing.JLabel();
        YValue4 = new javax.swing.JTextField();
        ZValue4 = new javax.swing.JTextField();
        Zlb4 = new javax.swing.JLabel();
        Tlb4 = new javax.swing.JLabel();
        TValue4 = new javax.swing.JTextField();
        Targetgraph4DCombo1 = new javax.swing.JComboBox<>();
        GraphQualitysilder4 = new javax.swing.JSlider();
        jLabel17 = new javax.swing.JLabel();
        jLabel18 = new javax.swing.JLabel();
        jLabel19 = new javax.swing.JLabel();
        jLabel20 = new javax.swing.JLabel();
        jLabel21 = new javax.swing.JLabel();
        jLabel29 = new javax.swing.JLabel();
        jLabel31 = new javax.swing.JLabel();
        Displaycombo4 = new javax.swing.JComboBox<>();
        jLabel32 = new javax.swing.JLabel();
        jLabel35 = new javax.swing.JLabel();
        jLabel36 = new javax.swing.JLabel();
        jLabel41 = new javax.swing.JLabel();
        CancelDrawing1 = new javax.swing.JButton();
        DrawProg1 = new javax.swing.JProgressBar();

        // Closing the main window ends the JVM. The graph windows opened by drawing2D, drawing3D
        // and drawing4D use DISPOSE_ON_CLOSE instead, so closing a graph leaves the calculator
        // running.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("FCalcs(関数電卓++)   ver 1.02");
        // pack() at the end sizes the frame from its preferred size. With every container on a
        // null layout, this explicit value is what fixes the window at 750x575.
        setPreferredSize(new java.awt.Dimension(750, 575));
        // All positions are fixed pixel bounds that a null layout never recomputes, so a resized
        // window would leave the components where they are.
        setResizable(false);
        // With no layout manager the content pane respects the setBounds calls below exactly, e.g.
        // the tab pane at (0, 29) just under the instruction label.
        getContentPane().setLayout(null);

        jLabel1.setText("計算したいもののタブを選択して各値を入力後、出力をクリックすると表示されます。");
        getContentPane().add(jLabel1);
        jLabel1.setBounds(187, 10, 385, 13);

        jPanel1.setLayout(null);

        inputfbutton1.setText("関数入力");
        inputfbutton1.setToolTipText("エディターが開きます。");
        // Each tab's editor button goes through callInputf with that tab's current text, so the
        // editor always opens on the text of the tab whose button was pressed.
        inputfbutton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                inputfbutton1ActionPerformed(evt);
            }
        });
        jPanel1.add(inputfbutton1);
        inputfbutton1.setBounds(640, 10, 81, 30);

        jLabel2.setText("関数： ");
        jPanel1.add(jLabel2);
        jLabel2.setBounds(20, 10, 50, 30);
        jPanel1.add(Functionin1);
        Functionin1.setBounds(136, 11, 500, 30);

        // The listener is on the document rather than an action, so Textchange1 re-runs on every
        // inserted or removed character, including text set programmatically by
        // decidefActionPerformed, where setText produces a remove and an insert.
        Functionin1.getDocument().addDocumentListener(new javax.swing.event.DocumentListener() {
            public void insertUpdate(javax.swing.event.DocumentEvent ev) {
                Textchange1(ev);
            }
            public void removeUpdate(javax.swing.event.DocumentEvent ev) {
                Textchange1(ev);
            }
            // Left empty because changedUpdate reports attribute changes, which a plain JTextField
            // document does not produce for typed or set text.
            public void changedUpdate(javax.swing.event.DocumentEvent ev) {
            }
        }
        );

        jLabel3.setFont(new java.awt.Font("Times New Roman", 2, 14)); // NOI18N
        jLabel3.setText(" f(x,y,z,t) =");
        jPanel1.add(jLabel3);
        jLabel3.setBounds(60, 10, 67, 30);

        XValue1.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        XValue1.setText("0.0");
        // Every variable field starts at 0.0 and disabled. Textchange1 enables it only once the
        // function text refers to that variable, so an empty function leaves all four fields
        // locked at 0.0.
        XValue1.setEnabled(false);
        // On focus the whole text is selected through focused, so typing a new number replaces the
        // 0.0 default instead of being inserted next to it.
        XValue1.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                XValue1FocusGained(evt);
            }
        });
        jPanel1.add(XValue1);
        XValue1.setBounds(61, 72, 72, 30);

        jLabel4.setFont(new java.awt.Font("Times New Roman", 2, 14)); // NOI18N
        jLabel4.setText(" x =");
        jPanel1.add(jLabel4);
        jLabel4.setBounds(33, 73, 23, 30);

        jLabel5.setText("定数の値：");
        jPanel1.add(jLabel5);
        jLabel5.setBounds(360, 49, 70, 20);

        jLabel6.setFont(new java.awt.Font("Times New Roman", 2, 14)); // NOI18N
        jLabel6.setText(" y =");
        jPanel1.add(jLabel6);
        jLabel6.setBounds(33, 102, 23, 30);

        YValue1.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        YValue1.setText("0.0");
        YValue1.setEnabled(false);
        YValue1.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                YValue1FocusGained(evt);
            }
        });
        jPanel1.add(YValue1);
        YValue1.setBounds(61, 101, 72, 30);

        jLabel7.setFont(new java.awt.Font("Times New Roman", 2, 14)); // NOI18N
        jLabel7.setText(" z =");
        jPanel1.add(jLabel7);
        jLabel7.setBounds(34, 131, 22, 30);

        ZValue1.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        ZValue1.setText("0.0");
        ZValue1.setEnabled(false);
        ZValue1.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                ZValue1FocusGained(evt);
            }
        });
        jPanel1.add(ZValue1);
        ZValue1.setBounds(61, 130, 72, 30);

        jLabel8.setFont(new java.awt.Font("Times New Roman", 2, 14)); // NOI18N
        jLabel8.setText(" t =");
        jPanel1.add(jLabel8);
        jLabel8.setBounds(35, 160, 21, 30);

        TValue1.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        TValue1.setText("0.0");
        TValue1.setEnabled(false);
        TValue1.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                TValue1FocusGained(evt);
            }
        });
        jPanel1.add(TValue1);
        TValue1.setBounds(61, 159, 72, 30);

        jLabel9.setText("変数の値：");
        jPanel1.add(jLabel9);
        jLabel9.setBounds(20, 50, 70, 20);

        CValue1.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        CValue1.setText("0.0");
        CValue1.setEnabled(false);
        CValue1.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                CValue1FocusGained(evt);
            }
        });
        jPanel1.add(CValue1);
        CValue1.setBounds(402, 130, 72, 30);

        jLabel10.setFont(new java.awt.Font("Times New Roman", 2, 14)); // NOI18N
        jLabel10.setText(" C =");
        jPanel1.add(jLabel10);
        jLabel10.setBounds(371, 131, 26, 30);

        BValue1.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        BValue1.setText("0.0");
        BValue1.setEnabled(false);
        BValue1.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                BValue1FocusGained(evt);
            }
        });
        jPanel1.add(BValue1);
        BValue1.setBounds(402, 101, 72, 30);

        jLabel11.setFont(new java.awt.Font("Times New Roman", 2, 14)); // NOI18N
        jLabel11.setText(" B =");
        jPanel1.add(jLabel11);
        jLabel11.setBounds(371, 102, 26, 30);

        jLabel12.setFont(new java.awt.Font("Times New Roman", 2, 14)); // NOI18N
        jLabel12.setText(" A =");
        jPanel1.add(jLabel12);
        jLabel12.setBounds(371, 73, 26, 30);

        AValue1.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        AValue1.setText("0.0");
        AValue1.setEnabled(false);
        AValue1.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                AValue1FocusGained(evt);
            }
        });
        jPanel1.add(AValue1);
        AValue1.setBounds(402, 72, 72, 30);

        jLabel13.setFont(new java.awt.Font("Times New Roman", 2, 14)); // NOI18N
        jLabel13.setText(" D =");
        jPanel1.add(jLabel13);
        jLabel13.setBounds(370, 160, 27, 30);

        DValue1.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        DValue1.setText("0.0");
        DValue1.setEnabled(false);
        DValue1.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                DValue1FocusGained(evt);
            }
        });
        jPanel1.add(DValue1);
        DValue1.setBounds(402, 159, 72, 30);

        Calculation1.setText("GO!!");
        Calculation1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                Calculation1ActionPerformed(evt);
            }
        });
        jPanel1.add(Calculation1);
        Calculation1.setBounds(23, 209, 685, 30);

        // The GO handlers cast each list's model back to DefaultListModel, so every history list
        // here is given a DefaultListModel; a different model type would make those casts fail.
        FunctionList1.setModel(new javax.swing.DefaultListModel<String>());
        FunctionList1.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        jScrollPane1.setViewportView(FunctionList1);

        jPanel1.add(jScrollPane1);
        jScrollPane1.setBounds(23, 278, 244, 130);

        XList1.setModel(new javax.swing.DefaultListModel<String>());
        jScrollPane2.setViewportView(XList1);

        jPanel1.add(jScrollPane2);
        jScrollPane2.setBounds(274, 279, 54, 130);

        YList1.setModel(new javax.swing.DefaultListModel<String>());
        jScrollPane3.setViewportView(YList1);

        jPanel1.add(jScrollPane3);
        jScrollPane3.setBounds(335, 279, 52, 130);

        ZList1.setModel(new javax.swing.DefaultListModel<String>());
        jScrollPane4.setViewportView(ZList1);

        jPanel1.add(jScrollPane4);
        jScrollPane4.setBounds(394, 279, 51, 130);

        TList1.setModel(new javax.swing.DefaultListModel<String>());
        jScrollPane5.setViewportView(TList1);

        jPanel1.add(jScrollPane5);
        jScrollPane5.setBounds(452, 279, 51, 130);

        ConstantList1.setModel(new javax.swing.DefaultListModel<String>());
        // The constants column is disabled, so its rows render greyed and cannot be selected,
        // while rows are still inserted into its model.
        ConstantList1.setEnabled(false);
        jScrollPane6.setViewportView(ConstantList1);

        jPanel1.add(jScrollPane6);
        jScrollPane6.setBounds(510, 279, 73, 130);

        ResultList1.setModel(new javax.swing.DefaultListModel<String>());
        jScrollPane7.setViewportView(ResultList1);

        jPanel1.add(jScrollPane7);
        jScrollPane7.setBounds(614, 279, 94, 128);

        jLabel14.setFont(new java.awt.Font("MS UI Gothic", 0, 36)); // NOI18N
        jLabel14.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel14.setText("=");
        jPanel1.add(jLabel14);
        jLabel14.setBounds(590, 330, 20, 30);

        jLabel22.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel22.setText("関数");
        jPanel1.add(jLabel22);
        jLabel22.setBounds(23, 255, 244, 17);

        jLabel23.setFont(new java.awt.Font("Times New Roman", 2, 14)); // NOI18N
        jLabel23.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel23.setText("x");
        jPanel1.add(jLabel23);
        jLabel23.setBounds(274, 255, 54, 17);

        jLabel24.setFont(new java.awt.Font("Times New Roman", 2, 14)); // NOI18N
        jLabel24.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel24.setText("y");
        jPanel1.add(jLabel24);
        jLabel24.setBounds(335, 256, 52, 17);

        jLabel25.setFont(new java.awt.Font("Times New Roman", 2, 14)); // NOI18N
        jLabel25.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel25.setText("z");
        jPanel1.add(jLabel25);
        jLabel25.setBounds(394, 256, 51, 17);

        jLabel26.setFont(new java.awt.Font("Times New Roman", 2, 14)); // NOI18N
        jLabel26.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel26.setText("t");
        jPanel1.add(jLabel26);
        jLabel26.setBounds(452, 256, 51, 17);

        jLabel27.setFont(new java.awt.Font("MS UI Gothic", 0, 10)); // NOI18N
        jLabel27.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel27.setText("定数(A,B,C,D)");
        jLabel27.setEnabled(false);
        jPanel1.add(jLabel27);
        jLabel27.setBounds(510, 258, 73, 11);

        jLabel28.setFont(new java.awt.Font("MS UI Gothic", 1, 14)); // NOI18N
        jLabel28.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel28.setText("結果　");
        jPanel1.add(jLabel28);
        jLabel28.setBounds(614, 257, 94, 14);

        // Tab order is calculator, derivative, integral, graph; the numeric suffixes 1 to 4 on the
        // A to D fields follow the same order.
        TabPane.addTab("関数電卓", jPanel1);

        jPanel2.setLayout(null);

        FunctionList2.setModel(new javax.swing.DefaultListModel<String>());
        jScrollPane8.setViewportView(FunctionList2);

        jPanel2.add(jScrollPane8);
        jScrollPane8.setBounds(20, 370, 250, 76);

        jLabel33.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel33.setText("関数");
        jPanel2.add(jLabel33);
        jLabel33.setBounds(20, 350, 244, 17);

        jLabel34.setFont(new java.awt.Font("Times New Roman", 2, 14)); // NOI18N
        jLabel34.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel34.setText("x");
        jPanel2.add(jLabel34);
        jLabel34.setBounds(280, 350, 50, 17);

        Calculation2.setText("GO!!");
        Calculation2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                Calculation2ActionPerformed(evt);
            }
        });
        jPanel2.add(Calculation2);
        Calculation2.setBounds(20, 241, 700, 30);

        XList2.setModel(new javax.swing.DefaultListModel<String>());
        jScrollPane9.setViewportView(XList2);

        jPanel2.add(jScrollPane9);
        jScrollPane9.setBounds(280, 370, 50, 77);

        DValue2.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        DValue2.setText("0.0");
        DValue2.setEnabled(false);
        DValue2.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                DValue2FocusGained(evt);
            }
        });
        jPanel2.add(DValue2);
        DValue2.setBounds(370, 160, 72, 30);

        jLabel37.setFont(new java.awt.Font("Times New Roman", 2, 14)); // NOI18N
        jLabel37.setText(" D =");
        jLabel37.setEnabled(false);
        jPanel2.add(jLabel37);
        jLabel37.setBounds(330, 160, 27, 30);

        AValue2.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        AValue2.setText("0.0");
        AValue2.setEnabled(false);
        AValue2.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                AValue2FocusGained(evt);
            }
        });
        jPanel2.add(AValue2);
        AValue2.setBounds(370, 70, 72, 30);

        jLabel38.setFont(new java.awt.Font("Times New Roman", 2, 14)); // NOI18N
        jLabel38.setText(" A =");
        jLabel38.setEnabled(false);
        jPanel2.add(jLabel38);
        jLabel38.setBounds(330, 70, 26, 30);

        jLabel39.setFont(new java.awt.Font("Times New Roman", 2, 14)); // NOI18N
        jLabel39.setText(" B =");
        jLabel39.setEnabled(false);
        jPanel2.add(jLabel39);
        jLabel39.setBounds(330, 100, 26, 30);

        BValue2.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        BValue2.setText("0.0");
        BValue2.setEnabled(false);
        BValue2.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                BValue2FocusGained(evt);
            }
        });
        jPanel2.add(BValue2);
        BValue2.setBounds(370, 100, 72, 30);

        jLabel40.setFont(new java.awt.Font("Times New Roman", 2, 14)); // NOI18N
        jLabel40.setText(" C =");
        jLabel40.setEnabled(false);
        jPanel2.add(jLabel40);
        jLabel40.setBounds(330, 130, 26, 30);

        CValue2.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        CValue2.setText("0.0");
        CValue2.setEnabled(false);
        CValue2.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                CValue2FocusGained(evt);
            }
        });
        jPanel2.add(CValue2);
        CValue2.setBounds(370, 130, 72, 30);

        Tlb2_1.setFont(new java.awt.Font("Times New Roman", 2, 14)); // NOI18N
        Tlb2_1.setText(" t =");
        jPanel2.add(Tlb2_1);
        Tlb2_1.setBounds(170, 160, 21, 30);
        // Only the x row of the left value column starts visible, matching the default " x" item
        // of targetvaliableinn1. Its item listener fires only on a change, so this starting state
        // has to agree with the combo's first item.
        Tlb2_1.setVisible(false);

        jLabel43.setFont(new java.awt.Font("MS UI Gothic", 0, 36)); // NOI18N
        jLabel43.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel43.setText("=");
        jPanel2.add(jLabel43);
        jLabel43.setBounds(600, 370, 20, 80);

        inputfbutton2.setText("関数入力");
        inputfbutton2.setToolTipText("エディターが開きます。");
        inputfbutton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                inputfbutton2ActionPerformed(evt);
            }
        });
        jPanel2.add(inputfbutton2);
        inputfbutton2.setBounds(640, 10, 81, 30);

        TValue2_1.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        TValue2_1.setText("0.0");
        TValue2_1.setEnabled(false);
        TValue2_1.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                TValue2_1FocusGained(evt);
            }
        });
        jPanel2.add(TValue2_1);
        TValue2_1.setBounds(200, 160, 72, 30);
        TValue2_1.setVisible(false);

        jLabel45.setFont(new java.awt.Font("MS UI Gothic", 0, 10)); // NOI18N
        jLabel45.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel45.setText("定数(A,B,C,D)");
        jLabel45.setEnabled(false);
        jPanel2.add(jLabel45);
        jLabel45.setBounds(520, 350, 80, 17);

        TList2.setModel(new javax.swing.DefaultListModel<String>());
        jScrollPane10.setViewportView(TList2);

        jPanel2.add(jScrollPane10);
        jScrollPane10.setBounds(460, 370, 50, 77);

        ZValue2_1.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        ZValue2_1.setText("0.0");
        ZValue2_1.setEnabled(false);
        ZValue2_1.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                ZValue2_1FocusGained(evt);
            }
        });
        jPanel2.add(ZValue2_1);
        ZValue2_1.setBounds(200, 130, 72, 30);
        ZValue2_1.setVisible(false);

        jLabel46.setFont(new java.awt.Font("MS UI Gothic", 1, 14)); // NOI18N
        jLabel46.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel46.setText("結果　");
        jPanel2.add(jLabel46);
        jLabel46.setBounds(620, 350, 94, 14);

        Zlb2_1.setFont(new java.awt.Font("Times New Roman", 2, 14)); // NOI18N
        Zlb2_1.setText(" z =");
        jPanel2.add(Zlb2_1);
        Zlb2_1.setBounds(170, 130, 22, 30);
        Zlb2_1.setVisible(false);

        ConstantList2.setModel(new javax.swing.DefaultListModel<String>());
        ConstantList2.setEnabled(false);
        jScrollPane11.setViewportView(ConstantList2);

        jPanel2.add(jScrollPane11);
        jScrollPane11.setBounds(520, 370, 80, 77);

        YValue2_1.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        YValue2_1.setText("0.0");
        YValue2_1.setEnabled(false);
        YValue2_1.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                YValue2_1FocusGained(evt);
            }
        });
        jPanel2.add(YValue2_1);
        YValue2_1.setBounds(200, 100, 72, 30);
        YValue2_1.setVisible(false);

        Ylb2_1.setFont(new java.awt.Font("Times New Roman", 2, 14)); // NOI18N
        Ylb2_1.setText(" y =");
        jPanel2.add(Ylb2_1);
        Ylb2_1.setBounds(170, 100, 23, 30);
        Ylb2_1.setVisible(false);

        YList2.setModel(new javax.swing.DefaultListModel<String>());
        jScrollPane12.setViewportView(YList2);

        jPanel2.add(jScrollPane12);
        jScrollPane12.setBounds(340, 370, 50, 77);

        jLabel49.setText("定数の値：");
        jPanel2.add(jLabel49);
        jLabel49.setBounds(320, 50, 120, 20);

        Xlb2_1.setFont(new java.awt.Font("Times New Roman", 2, 14)); // NOI18N
        Xlb2_1.setText(" x =");
        jPanel2.add(Xlb2_1);
        Xlb2_1.setBounds(170, 70, 23, 30);

        ZList2.setModel(new javax.swing.DefaultListModel<String>());
        jScrollPane13.setViewportView(ZList2);

        jPanel2.add(jScrollPane13);
        jScrollPane13.setBounds(400, 370, 50, 77);

        XValue2_1.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        XValue2_1.setText("0.0");
        XValue2_1.setEnabled(false);
        XValue2_1.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                XValue2_1FocusGained(evt);
            }
        });
        jPanel2.add(XValue2_1);
        XValue2_1.setBounds(200, 70, 72, 30);

        jLabel51.setFont(new java.awt.Font("Times New Roman", 2, 14)); // NOI18N
        jLabel51.setText(" f(x,y,z,t) =");
        jPanel2.add(jLabel51);
        jLabel51.setBounds(60, 10, 67, 30);

        ResultList2.setModel(new javax.swing.DefaultListModel<String>());
        jScrollPane14.setViewportView(ResultList2);

        jPanel2.add(jScrollPane14);
        jScrollPane14.setBounds(620, 370, 94, 78);

        jLabel52.setFont(new java.awt.Font("Times New Roman", 2, 14)); // NOI18N
        jLabel52.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel52.setText("y");
        jPanel2.add(jLabel52);
        jLabel52.setBounds(340, 350, 50, 17);

        jLabel53.setFont(new java.awt.Font("Times New Roman", 2, 14)); // NOI18N
        jLabel53.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel53.setText("t");
        jPanel2.add(jLabel53);
        jLabel53.setBounds(460, 350, 50, 17);

        jLabel54.setText("関数： ");
        jPanel2.add(jLabel54);
        jLabel54.setBounds(20, 10, 50, 30);

        jLabel55.setFont(new java.awt.Font("Times New Roman", 2, 14)); // NOI18N
        jLabel55.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel55.setText("z");
        jPanel2.add(jLabel55);
        jLabel55.setBounds(400, 350, 50, 17);

        jPanel2.add(Functionin2);
        Functionin2.setBounds(135, 11, 500, 30);

        // Same document-listener wiring as the first tab, routed to Textchange2 so both value
        // columns of the derivative tab follow the text.
        Functionin2.getDocument().addDocumentListener(new javax.swing.event.DocumentListener() {
            public void insertUpdate(javax.swing.event.DocumentEvent ev) {
                Textchange2(ev);
            }
            public void removeUpdate(javax.swing.event.DocumentEvent ev) {
                Textchange2(ev);
            }
            public void changedUpdate(javax.swing.event.DocumentEvent ev) {
            }
        }
        );

        // The box starts checked, matching jLabel30 and devinputbox starting visible;
        // devCheckItemStateChanged keeps the two in step afterwards.
        devCheck.setSelected(true);
        devCheck.setText("微分後の関数を表示する。");
        devCheck.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                devCheckItemStateChanged(evt);
            }
        });
        jPanel2.add(devCheck);
        devCheck.setBounds(20, 280, 200, 21);

        jLabel30.setFont(new java.awt.Font("Times New Roman", 2, 14)); // NOI18N
        jLabel30.setText(" f '(x,y,z)=");
        jPanel2.add(jLabel30);
        jLabel30.setBounds(60, 310, 60, 30);

        jLabel57.setText("変数の値：");
        jPanel2.add(jLabel57);
        jLabel57.setBounds(160, 50, 110, 20);

        jLabel15.setText("微分する変数：");
        jPanel2.add(jLabel15);
        jLabel15.setBounds(20, 50, 90, 20);

        targetvaliableinn1.setFont(new java.awt.Font("Times New Roman", 2, 12)); // NOI18N
        // Each item carries a leading space. Calculation2ActionPerformed and
        // targetvaliableinn1ItemStateChanged search the item with indexOf, so the space is
        // harmless, and each item holds exactly one of x, y, z, t.
        targetvaliableinn1.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[] { " x", " y", " z", " t" }));
        targetvaliableinn1.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                targetvaliableinn1ItemStateChanged(evt);
            }
        });
        jPanel2.add(targetvaliableinn1);
        targetvaliableinn1.setBounds(40, 70, 80, 30);

        devinputbox.setFont(new java.awt.Font("Times New Roman", 2, 12)); // NOI18N
        jPanel2.add(devinputbox);
        devinputbox.setBounds(130, 310, 580, 30);

        Xlb2_2.setFont(new java.awt.Font("Times New Roman", 2, 14)); // NOI18N
        Xlb2_2.setText(" x =");
        jPanel2.add(Xlb2_2);
        Xlb2_2.setBounds(480, 70, 23, 30);
        // Hidden together with XValue2_2 because, with x selected, the x value comes from
        // XValue2_1; the y, z and t rows of this right column start visible.
        Xlb2_2.setVisible(false);

        XValue2_2.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        XValue2_2.setText("0.0");
        XValue2_2.setEnabled(false);
        XValue2_2.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                XValue2_2FocusGained(evt);
            }
        });
        jPanel2.add(XValue2_2);
        XValue2_2.setBounds(510, 70, 72, 30);
        // Together with the hidden left rows above, this leaves exactly one visible field per
        // variable for the default " x" choice.
        XValue2_2.setVisible(false);

        Ylb2_2.setFont(new java.awt.Font("Times New Roman", 2, 14)); // NOI18N
        Ylb2_2.setText(" y =");
        jPanel2.add(Ylb2_2);
        Ylb2_2.setBounds(480, 100, 23, 30);

        YValue2_2.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        YValue2_2.setText("0.0");
        YValue2_2.setEnabled(false);
        YValue2_2.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                YValue2_2FocusGained(evt);
            }
        });
        jPanel2.add(YValue2_2);
        YValue2_2.setBounds(510, 100, 72, 30);

        ZValue2_2.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        ZValue2_2.setText("0.0");
        ZValue2_2.setEnabled(false);
        ZValue2_2.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                ZValue2_2FocusGained(evt);
            }
        });
        jPanel2.add(ZValue2_2);
        ZValue2_2.setBounds(510, 130, 72, 30);

        Zlb2_2.setFont(new java.awt.Font("Times New Roman", 2, 14)); // NOI18N
        Zlb2_2.setText(" z =");
        jPanel2.add(Zlb2_2);
        Zlb2_2.setBounds(480, 130, 22, 30);

        Tlb2_2.setFont(new java.awt.Font("Times New Roman", 2, 14)); // NOI18N
        Tlb2_2.setText(" t =");
        jPanel2.add(Tlb2_2);
        Tlb2_2.setBounds(480, 160, 21, 30);

        TValue2_2.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        TValue2_2.setText("0.0");
        TValue2_2.setEnabled(false);
        TValue2_2.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                TValue2_2FocusGained(evt);
            }
        });
        jPanel2.add(TValue2_2);
        TValue2_2.setBounds(510, 160, 72, 30);

        TabPane.addTab("微分値計算", jPanel2);

        jPanel3.setLayout(null);

        FunctionList3.setModel(new javax.swing.DefaultListModel<String>());
        jScrollPane15.setViewportView(FunctionList3);

        jPanel3.add(jScrollPane15);
        jScrollPane15.setBounds(20, 380, 192, 74);

        jLabel59.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel59.setText("関数");
        jPanel3.add(jLabel59);
        jLabel59.setBounds(20, 360, 192, 17);

        jLabel60.setFont(new java.awt.Font("Times New Roman", 2, 14)); // NOI18N
        jLabel60.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel60.setText("x");
        jPanel3.add(jLabel60);
        jLabel60.setBounds(220, 360, 80, 17);

        Calculation3.setText("GO!!(出力)");
        Calculation3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                Calculation3ActionPerformed(evt);
            }
        });
        jPanel3.add(Calculation3);
        Calculation3.setBounds(20, 280, 350, 30);

        XList3.setModel(new javax.swing.DefaultListModel<String>());
        jScrollPane16.setViewportView(XList3);

        jPanel3.add(jScrollPane16);
        jScrollPane16.setBounds(220, 380, 80, 74);

        DValue3.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        DValue3.setText("0.0");
        DValue3.setEnabled(false);
        DValue3.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                DValue3FocusGained(evt);
            }
        });
        jPanel3.add(DValue3);
        DValue3.setBounds(460, 160, 72, 30);

        jLabel63.setFont(new java.awt.Font("Times New Roman", 2, 14)); // NOI18N
        jLabel63.setText(" D =");
        jPanel3.add(jLabel63);
        jLabel63.setBounds(430, 160, 27, 30);

        AValue3.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        AValue3.setText("0.0");
        AValue3.setEnabled(false);
        AValue3.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                AValue3FocusGained(evt);
            }
        });
        jPanel3.add(AValue3);
        AValue3.setBounds(460, 70, 72, 30);

        jLabel64.setFont(new java.awt.Font("Times New Roman", 2, 14)); // NOI18N
        jLabel64.setText(" A =");
        jPanel3.add(jLabel64);
        jLabel64.setBounds(430, 70, 26, 30);

        jLabel65.setFont(new java.awt.Font("Times New Roman", 2, 14)); // NOI18N
        jLabel65.setText(" B =");
        jPanel3.add(jLabel65);
        jLabel65.setBounds(430, 100, 26, 30);

        BValue3.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        BValue3.setText("0.0");
        BValue3.setEnabled(false);
        BValue3.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                BValue3FocusGained(evt);
            }
        });
        jPanel3.add(BValue3);
        BValue3.setBounds(460, 100, 72, 30);

        jLabel66.setFont(new java.awt.Font("Times New Roman", 2, 14)); // NOI18N
        jLabel66.setText(" C =");
        jPanel3.add(jLabel66);
        jLabel66.setBounds(430, 130, 26, 30);

        CValue3.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        CValue3.setText("0.0");
        CValue3.setEnabled(false);
        CValue3.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                CValue3FocusGained(evt);
            }
        });
        jPanel3.add(CValue3);
        CValue3.setBounds(460, 130, 72, 30);

        jLabel69.setFont(new java.awt.Font("MS UI Gothic", 0, 36)); // NOI18N
        jLabel69.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel69.setText("=");
        jPanel3.add(jLabel69);
        jLabel69.setBounds(570, 380, 31, 74);

        inputfbutton3.setText("関数入力");
        inputfbutton3.setToolTipText("エディターが開きます。");
        inputfbutton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                inputfbutton3ActionPerformed(evt);
            }
        });
        jPanel3.add(inputfbutton3);
        inputfbutton3.setBounds(640, 10, 81, 30);

        jLabel70.setText("各変数の積分範囲：");
        jPanel3.add(jLabel70);
        jLabel70.setBounds(170, 50, 130, 20);

        TMin1.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        TMin1.setText("-1.0");
        TMin1.setEnabled(false);
        TMin1.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                TMin1FocusGained(evt);
            }
        });
        jPanel3.add(TMin1);
        TMin1.setBounds(190, 160, 72, 30);
        // The y, z and t range rows start hidden and the x range row visible, matching
        // SetVariable's default item "x"; SetVariableItemStateChanged keeps them in step
        // afterwards.
        TMin1.setVisible(false);

        TList3.setModel(new javax.swing.DefaultListModel<String>());
        jScrollPane17.setViewportView(TList3);

        jPanel3.add(jScrollPane17);
        jScrollPane17.setBounds(490, 380, 80, 74);

        ZMin1.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        ZMin1.setText("-1.0");
        ZMin1.setEnabled(false);
        ZMin1.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                ZMin1FocusGained(evt);
            }
        });
        jPanel3.add(ZMin1);
        ZMin1.setBounds(190, 130, 72, 30);
        ZMin1.setVisible(false);

        jLabel72.setFont(new java.awt.Font("MS UI Gothic", 1, 14)); // NOI18N
        jLabel72.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel72.setText("結果　");
        jPanel3.add(jLabel72);
        jLabel72.setBounds(610, 360, 94, 14);

        YMin1.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        YMin1.setText("-1.0");
        YMin1.setEnabled(false);
        YMin1.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                YMin1FocusGained(evt);
            }
        });
        jPanel3.add(YMin1);
        YMin1.setBounds(190, 100, 72, 30);
        YMin1.setVisible(false);

        YList3.setModel(new javax.swing.DefaultListModel<String>());
        jScrollPane19.setViewportView(YList3);

        jPanel3.add(jScrollPane19);
        jScrollPane19.setBounds(310, 380, 79, 74);

        jLabel75.setText("定数の値：");
        jPanel3.add(jLabel75);
        jLabel75.setBounds(420, 50, 160, 20);

        ZList3.setModel(new javax.swing.DefaultListModel<String>());
        jScrollPane20.setViewportView(ZList3);

        jPanel3.add(jScrollPane20);
        jScrollPane20.setBounds(400, 380, 80, 74);

        XMin1.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        XMin1.setText("-1.0");
        XMin1.setEnabled(false);
        XMin1.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                XMin1FocusGained(evt);
            }
        });
        jPanel3.add(XMin1);
        XMin1.setBounds(190, 70, 72, 30);

        jLabel77.setFont(new java.awt.Font("Times New Roman", 2, 14)); // NOI18N
        jLabel77.setText(" f(x,y,z,t) =");
        jPanel3.add(jLabel77);
        jLabel77.setBounds(60, 10, 67, 30);

        ResultList3.setModel(new javax.swing.DefaultListModel<String>());
        jScrollPane21.setViewportView(ResultList3);

        jPanel3.add(jScrollPane21);
        jScrollPane21.setBounds(610, 380, 96, 74);

        jLabel78.setFont(new java.awt.Font("Times New Roman", 2, 14)); // NOI18N
        jLabel78.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel78.setText("y");
        jPanel3.add(jLabel78);
        jLabel78.setBounds(310, 360, 79, 17);

        jLabel79.setFont(new java.awt.Font("Times New Roman", 2, 14)); // NOI18N
        jLabel79.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel79.setText("t");
        jPanel3.add(jLabel79);
        jLabel79.setBounds(490, 360, 80, 17);

        jLabel80.setText("関数： ");
        jPanel3.add(jLabel80);
        jLabel80.setBounds(20, 10, 50, 30);

        jLabel81.setFont(new java.awt.Font("Times New Roman", 2, 14)); // NOI18N
        jLabel81.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel81.setText("z");
        jPanel3.add(jLabel81);
        jLabel81.setBounds(400, 360, 85, 17);

        jPanel3.add(Functionin3);
        Functionin3.setBounds(136, 11, 500, 30);

        // Same document-listener wiring, routed to Textchange3 so the fixed-value and range fields
        // of the integral tab follow the text.
        Functionin3.getDocument().addDocumentListener(new javax.swing.event.DocumentListener() {
            public void insertUpdate(javax.swing.event.DocumentEvent ev) {
                Textchange3(ev);
            }
            public void removeUpdate(javax.swing.event.DocumentEvent ev) {
                Textchange3(ev);
            }
            public void changedUpdate(javax.swing.event.DocumentEvent ev) {
            }
        }
        );

        XMax1.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        XMax1.setText("1.0");
        XMax1.setEnabled(false);
        XMax1.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                XMax1FocusGained(evt);
            }
        });
        jPanel3.add(XMax1);
        XMax1.setBounds(310, 70, 72, 30);

        Tlb3.setFont(new java.awt.Font("Times New Roman", 2, 14)); // NOI18N
        Tlb3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        Tlb3.setText(" t =");
        jPanel3.add(Tlb3);
        Tlb3.setBounds(580, 160, 40, 30);

        TRangelb1.setFont(new java.awt.Font("Times New Roman", 2, 14)); // NOI18N
        TRangelb1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        TRangelb1.setText(" < t < ");
        jPanel3.add(TRangelb1);
        TRangelb1.setBounds(260, 160, 50, 30);
        TRangelb1.setVisible(false);

        TMax1.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        TMax1.setText("1.0");
        TMax1.setEnabled(false);
        TMax1.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                TMax1FocusGained(evt);
            }
        });
        jPanel3.add(TMax1);
        TMax1.setBounds(310, 160, 72, 30);
        TMax1.setVisible(false);

        ZMax1.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        ZMax1.setText("1.0");
        ZMax1.setEnabled(false);
        ZMax1.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                ZMax1FocusGained(evt);
            }
        });
        jPanel3.add(ZMax1);
        ZMax1.setBounds(310, 130, 72, 30);
        ZMax1.setVisible(false);

        ZRangelb1.setFont(new java.awt.Font("Times New Roman", 2, 14)); // NOI18N
        ZRangelb1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        ZRangelb1.setText(" < z < ");
        jPanel3.add(ZRangelb1);
        ZRangelb1.setBounds(260, 130, 50, 30);
        ZRangelb1.setVisible(false);

        YRangelb1.setFont(new java.awt.Font("Times New Roman", 2, 14)); // NOI18N
        YRangelb1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        YRangelb1.setText(" < y < ");
        jPanel3.add(YRangelb1);
        YRangelb1.setBounds(260, 100, 50, 30);
        YRangelb1.setVisible(false);

        YMax1.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        YMax1.setText("1.0");
        YMax1.setEnabled(false);
        YMax1.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                YMax1FocusGained(evt);
            }
        });
        jPanel3.add(YMax1);
        YMax1.setBounds(310, 100, 72, 30);
        YMax1.setVisible(false);

        // Created with the default JSlider constructor, so its range is 0 to 100 starting at 50.
        // Calculation3ActionPerformed passes the raw value to the integrator's setexaction.
        jPanel3.add(Precisionslider);
        Precisionslider.setBounds(86, 227, 558, 23);

        jLabel56.setText("積分の精度と時間設定：");
        jPanel3.add(jLabel56);
        jLabel56.setBounds(20, 190, 180, 20);

        jLabel61.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel61.setText("低");
        jPanel3.add(jLabel61);
        jLabel61.setBounds(90, 210, 30, 13);

        jLabel62.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel62.setText("計算精度");
        jPanel3.add(jLabel62);
        jLabel62.setBounds(330, 210, 70, 13);

        jLabel68.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel68.setText("高");
        jPanel3.add(jLabel68);
        jLabel68.setBounds(610, 210, 30, 13);

        jLabel71.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel71.setText("短");
        jPanel3.add(jLabel71);
        jLabel71.setBounds(90, 250, 30, 13);

        jLabel73.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel73.setText("計算時間");
        jPanel3.add(jLabel73);
        jLabel73.setBounds(328, 250, 80, 13);

        jLabel74.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel74.setText("長");
        jPanel3.add(jLabel74);
        jLabel74.setBounds(610, 250, 30, 13);

        jLabel16.setText("積分変数の選択：");
        jPanel3.add(jLabel16);
        jLabel16.setBounds(20, 50, 120, 20);

        // Fifteen items cover every non-empty subset of x, y, z, t: four single variables, six
        // pairs, four triples and one set of all four. The number of letters in the chosen item
        // later picks integral1D through integral4D.
        SetVariable.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[] { "x", "y", "z", "t", "x,y", "x,z", "x,t", "y,z", "y,t", "z,t", "x,y,z", "x,y,t", "x,z,t", "y,z,t", "x,y,z,t" }));
        // The listener flips each variable between its range row and its fixed-value row whenever
        // the chosen subset changes.
        SetVariable.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                SetVariableItemStateChanged(evt);
            }
        });
        jPanel3.add(SetVariable);
        SetVariable.setBounds(40, 80, 110, 30);

        TValue3.setText("0.0");
        TValue3.setEnabled(false);
        TValue3.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                TValue3FocusGained(evt);
            }
        });
        jPanel3.add(TValue3);
        TValue3.setBounds(620, 160, 70, 30);

        XValue3.setText("0.0");
        XValue3.setEnabled(false);
        XValue3.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                XValue3FocusGained(evt);
            }
        });
        jPanel3.add(XValue3);
        XValue3.setBounds(620, 70, 70, 30);
        // Hidden because x is integrated under the default item, so x needs a range rather than a
        // fixed value; the y, z and t value fields stay visible.
        XValue3.setVisible(false);

        YValue3.setText("0.0");
        YValue3.setEnabled(false);
        YValue3.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                YValue3FocusGained(evt);
            }
        });
        jPanel3.add(YValue3);
        YValue3.setBounds(620, 100, 70, 30);

        ZValue3.setText("0.0");
        ZValue3.setEnabled(false);
        ZValue3.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                ZValue3FocusGained(evt);
            }
        });
        jPanel3.add(ZValue3);
        ZValue3.setBounds(620, 130, 70, 30);

        XRangelb1.setFont(new java.awt.Font("Times New Roman", 2, 14)); // NOI18N
        XRangelb1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        XRangelb1.setText(" < x < ");
        jPanel3.add(XRangelb1);
        XRangelb1.setBounds(260, 70, 50, 30);

        Xlb3.setFont(new java.awt.Font("Times New Roman", 2, 14)); // NOI18N
        Xlb3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        Xlb3.setText(" x =");
        jPanel3.add(Xlb3);
        Xlb3.setBounds(580, 70, 40, 30);
        Xlb3.setVisible(false);

        Ylb3.setFont(new java.awt.Font("Times New Roman", 2, 14)); // NOI18N
        Ylb3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        Ylb3.setText(" y =");
        jPanel3.add(Ylb3);
        Ylb3.setBounds(580, 100, 40, 30);

        Zlb3.setFont(new java.awt.Font("Times New Roman", 2, 14)); // NOI18N
        Zlb3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        Zlb3.setText(" z =");
        jPanel3.add(Zlb3);
        Zlb3.setBounds(580, 130, 40, 30);
        // Its minimum, maximum and painted-string mode are set from the chosen integrator each
        // time an integration starts, then the bar is handed to that integrator.
        jPanel3.add(Integralprogress);
        Integralprogress.setBounds(20, 314, 700, 30);

        IntegralProglb.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        // Starts at 0 / 0. Calculation3ActionPerformed passes this label along with
        // Integralprogress to the integrator through setObject.
        IntegralProglb.setText("現在：　0 / 0");
        jPanel3.add(IntegralProglb);
        IntegralProglb.setBounds(20, 340, 700, 20);

        CancelBt1.setText("中止");
        // Starts disabled. Calculation3ActionPerformed enables it when an integration starts and
        // hands it, together with Calculation3, to the integrator through setButton.
        CancelBt1.setEnabled(false);
        jPanel3.add(CancelBt1);
        CancelBt1.setBounds(380, 280, 340, 30);

        TabPane.addTab("積分値計算", jPanel3);

        jPanel4.setLayout(null);

        jLabel76.setText("定数の値：");
        jPanel4.add(jLabel76);
        jLabel76.setBounds(370, 280, 296, 20);

        XMin2.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        XMin2.setText("-1.0");
        XMin2.setEnabled(false);
        XMin2.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                XMin2FocusGained(evt);
            }
        });
        jPanel4.add(XMin2);
        XMin2.setBounds(90, 300, 72, 30);

        jLabel86.setFont(new java.awt.Font("Times New Roman", 2, 14)); // NOI18N
        jLabel86.setText(" f(x,y,z,t) =");
        jPanel4.add(jLabel86);
        jLabel86.setBounds(60, 10, 67, 30);

        ZMin2.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        ZMin2.setText("-1.0");
        ZMin2.setEnabled(false);
        ZMin2.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                ZMin2FocusGained(evt);
            }
        });
        jPanel4.add(ZMin2);
        ZMin2.setBounds(90, 360, 70, 30);
        // Only the x range row of the graph tab starts visible, matching the default 2D selection
        // with f ( x ). Drawing1ActionPerformed counts visible range labels, so this starting
        // state makes a first GO plot a curve in x.
        ZMin2.setVisible(false);

        YMin2.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        YMin2.setText("-1.0");
        YMin2.setEnabled(false);
        YMin2.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                YMin2FocusGained(evt);
            }
        });
        jPanel4.add(YMin2);
        YMin2.setBounds(90, 330, 72, 30);
        YMin2.setVisible(false);

        Drawing1.setText("GO!!");
        Drawing1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                Drawing1ActionPerformed(evt);
            }
        });
        jPanel4.add(Drawing1);
        Drawing1.setBounds(20, 430, 80, 30);

        YRangelb2.setFont(new java.awt.Font("Times New Roman", 2, 14)); // NOI18N
        YRangelb2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        YRangelb2.setText(" < y < ");
        jPanel4.add(YRangelb2);
        YRangelb2.setBounds(160, 330, 40, 30);
        YRangelb2.setVisible(false);

        YMax2.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        YMax2.setText("1.0");
        YMax2.setEnabled(false);
        YMax2.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                YMax2FocusGained(evt);
            }
        });
        jPanel4.add(YMax2);
        YMax2.setBounds(200, 330, 72, 30);
        YMax2.setVisible(false);

        DValue4.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        DValue4.setText("0.0");
        DValue4.setEnabled(false);
        DValue4.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                DValue4FocusGained(evt);
            }
        });
        jPanel4.add(DValue4);
        DValue4.setBounds(410, 390, 72, 30);

        jLabel92.setFont(new java.awt.Font("Times New Roman", 2, 14)); // NOI18N
        jLabel92.setText(" D =");
        jPanel4.add(jLabel92);
        jLabel92.setBounds(380, 390, 27, 30);

        jLabel93.setFont(new java.awt.Font("Times New Roman", 2, 14)); // NOI18N
        jLabel93.setText(" B =");
        jPanel4.add(jLabel93);
        jLabel93.setBounds(380, 330, 26, 30);

        AValue4.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        AValue4.setText("0.0");
        AValue4.setEnabled(false);
        AValue4.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                AValue4FocusGained(evt);
            }
        });
        jPanel4.add(AValue4);
        AValue4.setBounds(410, 300, 72, 30);

        jLabel94.setFont(new java.awt.Font("Times New Roman", 2, 14)); // NOI18N
        jLabel94.setText(" A =");
        jPanel4.add(jLabel94);
        jLabel94.setBounds(380, 300, 26, 30);

        BValue4.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        BValue4.setText("0.0");
        BValue4.setEnabled(false);
        BValue4.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                BValue4FocusGained(evt);
            }
        });
        jPanel4.add(BValue4);
        BValue4.setBounds(410, 330, 72, 30);

        jLabel98.setFont(new java.awt.Font("Times New Roman", 2, 14)); // NOI18N
        jLabel98.setText(" C =");
        jPanel4.add(jLabel98);
        jLabel98.setBounds(380, 360, 26, 30);

        jLabel99.setText("関数： ");
        jPanel4.add(jLabel99);
        jLabel99.setBounds(20, 10, 50, 30);

        CValue4.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        CValue4.setText("0.0");
        CValue4.setEnabled(false);
        CValue4.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                CValue4FocusGained(evt);
            }
        });
        jPanel4.add(CValue4);
        CValue4.setBounds(410, 360, 72, 30);

        inputfbutton4.setText("関数入力");
        inputfbutton4.setToolTipText("エディターが開きます。");
        inputfbutton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                inputfbutton4ActionPerformed(evt);
            }
        });
        jPanel4.add(inputfbutton4);
        inputfbutton4.setBounds(640, 10, 81, 30);

        jLabel100.setText("グラフ描画範囲：");
        jPanel4.add(jLabel100);
        jLabel100.setBounds(20, 280, 298, 20);

        TMin2.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        TMin2.setText("-1.0");
        TMin2.setEnabled(false);
        TMin2.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                TMin2FocusGained(evt);
            }
        });
        jPanel4.add(TMin2);
        TMin2.setBounds(90, 390, 72, 30);
        TMin2.setVisible(false);

        ZMax2.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        ZMax2.setText("1.0");
        ZMax2.setEnabled(false);
        ZMax2.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                ZMax2FocusGained(evt);
            }
        });
        jPanel4.add(ZMax2);
        ZMax2.setBounds(200, 360, 72, 30);
        ZMax2.setVisible(false);

        TMax2.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        TMax2.setText("1.0");
        TMax2.setEnabled(false);
        TMax2.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                TMax2FocusGained(evt);
            }
        });
        jPanel4.add(TMax2);
        TMax2.setBounds(200, 390, 72, 30);
        TMax2.setVisible(false);

        ZRangelb2.setFont(new java.awt.Font("Times New Roman", 2, 14)); // NOI18N
        ZRangelb2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        ZRangelb2.setText(" < z < ");
        jPanel4.add(ZRangelb2);
        ZRangelb2.setBounds(160, 360, 39, 30);
        ZRangelb2.setVisible(false);

        XMax2.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        XMax2.setText("1.0");
        XMax2.setEnabled(false);
        XMax2.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                XMax2FocusGained(evt);
            }
        });
        jPanel4.add(XMax2);
        XMax2.setBounds(200, 300, 72, 30);

        jPanel4.add(Functionin4);
        Functionin4.setBounds(137, 11, 500, 30);

        Functionin4.getDocument().addDocumentListener(new javax.swing.event.DocumentListener() {
            public void insertUpdate(javax.swing.event.DocumentEvent ev) {
                Textchange4(ev);
            }
            public void removeUpdate(javax.swing.event.DocumentEvent ev) {
                Textchange4(ev);
            }
            public void changedUpdate(javax.swing.event.DocumentEvent ev) {
            }
        }
        );

        TRangelb2.setFont(new java.awt.Font("Times New Roman", 2, 14)); // NOI18N
        TRangelb2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        TRangelb2.setText(" < t < ");
        jPanel4.add(TRangelb2);
        TRangelb2.setBounds(160, 390, 38, 30);
        TRangelb2.setVisible(false);

        XRangelb2.setFont(new java.awt.Font("Times New Roman", 2, 14)); // NOI18N
        XRangelb2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        XRangelb2.setText(" < x < ");
        jPanel4.add(XRangelb2);
        XRangelb2.setBounds(160, 300, 40, 30);

        jLabel87.setText("グラフの種類：");
        jPanel4.add(jLabel87);
        jLabel87.setBounds(20, 60, 110, 20);

        // The group makes the three graph-type buttons mutually exclusive, so choosing one fires a
        // deselect on the previous button and a select on the new one.
        btgr1.add(GraphRadioSelection1);
        // The 2D graph is selected by default, which is why Targetgraph2DCombo1 is the only graph
        // combo left enabled below.
        GraphRadioSelection1.setSelected(true);
        GraphRadioSelection1.setText("直交二次元グラフ ・・・・・１変数に対するグラフ. 指定以外の変数は定数として扱う");
        GraphRadioSelection1.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                GraphRadioSelection1ItemStateChanged(evt);
            }
        });
        jPanel4.add(GraphRadioSelection1);
        GraphRadioSelection1.setBounds(30, 80, 670, 30);

        btgr1.add(GraphRadioSelection2);
        GraphRadioSelection2.setText("直交三次元グラフ ・・・・・２変数に対するグラフ. 指定以外の文字は定数として扱う.\n");
        GraphRadioSelection2.setToolTipText("");
        GraphRadioSelection2.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                GraphRadioSelection2ItemStateChanged(evt);
            }
        });
        jPanel4.add(GraphRadioSelection2);
        GraphRadioSelection2.setBounds(30, 140, 510, 30);

        btgr1.add(GraphRadioSelection3);
        GraphRadioSelection3.setText("直交四次元強度グラフ ・・・・・３変数に対する各点の強度グラフ。 ");
        GraphRadioSelection3.setToolTipText("");
        GraphRadioSelection3.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                GraphRadioSelection3ItemStateChanged(evt);
            }
        });
        jPanel4.add(GraphRadioSelection3);
        GraphRadioSelection3.setBounds(30, 200, 400, 30);

        Targetgraph2DCombo1.setFont(new java.awt.Font("Times New Roman", 2, 12)); // NOI18N
        // Items contain f plus one variable letter. graphlbboxonoff looks only for x, y, z and t,
        // so the f and spaces do not affect which rows are shown.
        Targetgraph2DCombo1.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[] { " f ( x )", " f ( y )", " f ( z )", " f ( t )" }));
        Targetgraph2DCombo1.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                Targetgraph2DCombo1ItemStateChanged(evt);
            }
        });
        jPanel4.add(Targetgraph2DCombo1);
        Targetgraph2DCombo1.setBounds(90, 110, 80, 30);

        Targetgraph3DCombo1.setFont(new java.awt.Font("Times New Roman", 2, 12)); // NOI18N
        Targetgraph3DCombo1.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[] { " f( x,y )", " f( x,z )", " f( x,t )", " f( y,z )", " f( y,t )", " f( z,t )" }));
        // Disabled until the 3D button is selected; GraphRadioSelection2ItemStateChanged switches
        // it on and off.
        Targetgraph3DCombo1.setEnabled(false);
        Targetgraph3DCombo1.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                Targetgraph3DCombo1ItemStateChanged(evt);
            }
        });
        jPanel4.add(Targetgraph3DCombo1);
        Targetgraph3DCombo1.setBounds(90, 170, 80, 30);

        Xlb4.setFont(new java.awt.Font("Times New Roman", 2, 14)); // NOI18N
        Xlb4.setText(" x =");
        jPanel4.add(Xlb4);
        Xlb4.setBounds(520, 300, 23, 30);
        // Hidden because x is plotted by default and needs a range rather than a fixed value; the
        // y, z and t value fields start visible.
        Xlb4.setVisible(false);

        XValue4.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        XValue4.setText("0.0");
        XValue4.setEnabled(false);
        XValue4.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                XValue4FocusGained(evt);
            }
        });
        jPanel4.add(XValue4);
        XValue4.setBounds(550, 300, 72, 30);
        XValue4.setVisible(false);

        Ylb4.setFont(new java.awt.Font("Times New Roman", 2, 14)); // NOI18N
        Ylb4.setText(" y =");
        jPanel4.add(Ylb4);
        Ylb4.setBounds(520, 330, 23, 30);

        YValue4.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        YValue4.setText("0.0");
        YValue4.setEnabled(false);
        YValue4.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                YValue4FocusGained(evt);
            }
        });
        jPanel4.add(YValue4);
        YValue4.setBounds(550, 330, 72, 30);

        ZValue4.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        ZValue4.setText("0.0");
        ZValue4.setEnabled(false);
        ZValue4.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                ZValue4FocusGained(evt);
            }
        });
        jPanel4.add(ZValue4);
        ZValue4.setBounds(550, 360, 72, 30);

        Zlb4.setFont(new java.awt.Font("Times New Roman", 2, 14)); // NOI18N
        Zlb4.setText(" z =");
        jPanel4.add(Zlb4);
        Zlb4.setBounds(520, 360, 22, 30);

        Tlb4.setFont(new java.awt.Font("Times New Roman", 2, 14)); // NOI18N
        Tlb4.setText(" t =");
        jPanel4.add(Tlb4);
        Tlb4.setBounds(520, 390, 21, 30);

        TValue4.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        TValue4.setText("0.0");
        TValue4.setEnabled(false);
        TValue4.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                TValue4FocusGained(evt);
            }
        });
        jPanel4.add(TValue4);
        TValue4.setBounds(550, 390, 72, 30);

        Targetgraph4DCombo1.setFont(new java.awt.Font("Times New Roman", 2, 12)); // NOI18N
        Targetgraph4DCombo1.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[] { " f ( x,y,z )", " f ( x,y,t )", " f ( x,z,t )", " f ( y,z,t )" }));
        Targetgraph4DCombo1.setEnabled(false);
        Targetgraph4DCombo1.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                Targetgraph4DCombo1ItemStateChanged(evt);
            }
        });
        jPanel4.add(Targetgraph4DCombo1);
        Targetgraph4DCombo1.setBounds(90, 230, 80, 30);

        // Disabled while the 2D graph is selected, since only drawing3D and drawing4D read this
        // slider. It uses the default 0 to 100 range, starting at 50.
        GraphQualitysilder4.setEnabled(false);
        jPanel4.add(GraphQualitysilder4);
        GraphQualitysilder4.setBounds(490, 210, 200, 20);

        jLabel17.setText("グラフのプロット数と時間：");
        jPanel4.add(jLabel17);
        jLabel17.setBounds(470, 170, 160, 30);

        jLabel18.setFont(new java.awt.Font("MS UI Gothic", 0, 10)); // NOI18N
        jLabel18.setText("多");
        jPanel4.add(jLabel18);
        jLabel18.setBounds(670, 230, 20, 10);

        jLabel19.setFont(new java.awt.Font("MS UI Gothic", 0, 10)); // NOI18N
        jLabel19.setText("粗");
        jPanel4.add(jLabel19);
        jLabel19.setBounds(500, 200, 20, 10);

        jLabel20.setFont(new java.awt.Font("MS UI Gothic", 0, 10)); // NOI18N
        jLabel20.setText("グラフの質");
        jPanel4.add(jLabel20);
        jLabel20.setBounds(570, 200, 50, 10);

        jLabel21.setFont(new java.awt.Font("MS UI Gothic", 0, 10)); // NOI18N
        jLabel21.setText("美");
        jPanel4.add(jLabel21);
        jLabel21.setBounds(670, 200, 20, 10);

        jLabel29.setFont(new java.awt.Font("MS UI Gothic", 0, 10)); // NOI18N
        jLabel29.setText("少");
        jPanel4.add(jLabel29);
        jLabel29.setBounds(500, 230, 20, 10);

        jLabel31.setFont(new java.awt.Font("MS UI Gothic", 0, 10)); // NOI18N
        jLabel31.setText("描画時間");
        jPanel4.add(jLabel31);
        jLabel31.setBounds(570, 230, 50, 10);

        Displaycombo4.setFont(new java.awt.Font("Times New Roman", 2, 12)); // NOI18N
        // The selected text is passed unchanged to Graph4D.setmode by drawing4D, so these strings
        // are exactly what that class receives.
        Displaycombo4.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[] { " f  > 0", " f  < 0", " Both" }));
        Displaycombo4.setEnabled(false);
        jPanel4.add(Displaycombo4);
        Displaycombo4.setBounds(280, 230, 70, 30);

        jLabel32.setText("変数：");
        jPanel4.add(jLabel32);
        jLabel32.setBounds(60, 230, 40, 30);

        jLabel35.setText("変数：");
        jPanel4.add(jLabel35);
        jLabel35.setBounds(60, 110, 40, 30);

        jLabel36.setText("変数：");
        jPanel4.add(jLabel36);
        jLabel36.setBounds(60, 170, 40, 30);

        jLabel41.setText("表示強度分布：");
        jPanel4.add(jLabel41);
        jLabel41.setBounds(200, 230, 90, 30);

        CancelDrawing1.setText("Cancel");
        CancelDrawing1.setEnabled(false);
        CancelDrawing1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                CancelDrawing1ActionPerformed(evt);
            }
        });
        jPanel4.add(CancelDrawing1);
        CancelDrawing1.setBounds(640, 430, 80, 30);
        jPanel4.add(DrawProg1);
        // This bar and the two buttons on either side of it are handed to Graph3D or Graph4D
        // through setObjects when a 3D or 4D plot starts.
        DrawProg1.setBounds(110, 430, 520, 30);

        TabPane.addTab("グラフ描画", jPanel4);

        // The tab pane sits below the instruction label at y 29 and takes 510 pixels of the
        // 575-pixel window height.
        getContentPane().add(TabPane);
        TabPane.setBounds(0, 29, 744, 510);

        // With the frame's preferred size fixed above, pack() applies the 750x575 size rather than
        // deriving one from the null-layout content.
        pack();
    }// </editor-fold>//GEN-END:initComponents
    /**
     * 関数電卓での出力ボタンを押した時の処理.
     *
     *
     */
    private void Calculation1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_Calculation1ActionPerformed
        /*xyztの値とファンクションの入力受付、表示用リストモデルの用意*/
        String func = Functionin1.getText();
        // Double.valueOf throws NumberFormatException on text that is not a number, e.g. an empty
        // field. It is not caught here, so such a click ends before any check or history row.
        // Disabled fields are read too and still parse because they keep their 0.0 default.
        double x = Double.valueOf(XValue1.getText());
        double y = Double.valueOf(YValue1.getText());
        double z = Double.valueOf(ZValue1.getText());
        double t = Double.valueOf(TValue1.getText());
        double A = Double.valueOf(AValue1.getText());
        double B = Double.valueOf(BValue1.getText());
        double C = Double.valueOf(CValue1.getText());
        double D = Double.valueOf(DValue1.getText());
        // Type 0 runs the character, parenthesis and domain checks at the entered point, but not
        // the absolute-value check, which only type 1 adds. A true result means the error dialog
        // has already been shown.
        boolean ferr = fchecks(func, 0, x, y, z, t);
        /*エラーチェックと問題ない場合オパーション実行*/
        if (ferr) {
            // Returning before any list is touched keeps the seven history lists the same length.
            return;
        }
        // The casts hold because initComponents gives every history list a DefaultListModel.
        DefaultListModel lm1 = (DefaultListModel) FunctionList1.getModel();
        DefaultListModel lm2 = (DefaultListModel) XList1.getModel();
        DefaultListModel lm3 = (DefaultListModel) YList1.getModel();
        DefaultListModel lm4 = (DefaultListModel) ZList1.getModel();
        DefaultListModel lm5 = (DefaultListModel) TList1.getModel();
        DefaultListModel lm6 = (DefaultListModel) ConstantList1.getModel();
        DefaultListModel lm7 = (DefaultListModel) ResultList1.getModel();
        // Every list takes its new entry at index 0, so the newest calculation is on top and row i
        // of each list belongs to the same calculation.
        lm1.insertElementAt(func, 0);
        lm2.insertElementAt(x, 0);
        lm3.insertElementAt(y, 0);
        lm4.insertElementAt(z, 0);
        lm5.insertElementAt(t, 0);
        // The four constants share one row, formatted as [A,B,C,D], e.g. [0.0,1.5,0.0,0.0].
        lm6.insertElementAt("[" + A + "," + B + "," + C + "," + D + "]", 0);

        // solrotia_2 is built from the raw field text; its f method can throw ScriptException,
        // which is caught below.
        solrotia_2 regf = new solrotia_2(func);
        try {
            double result = regf.f(x, y, z, t);
            // The result is stored as a String here, while the derivative tab stores the Double
            // itself; both render through toString in the list.
            lm7.insertElementAt(String.valueOf(result), 0);
        } catch (ScriptException ex) {
            Logger.getLogger(Usef.class.getName()).log(Level.SEVERE, null, ex);
            // A failed evaluation still adds a failure! row, so the result column stays aligned
            // with the six columns filled above.
            lm7.insertElementAt("failure!", 0);
        }
    }//GEN-LAST:event_Calculation1ActionPerformed
    /**
     * 関数電卓で関数が入力された時その内容をもとに条件設定を変更.
     *
     *
     */
    private void Textchange1(DocumentEvent ev) {//GEN-FIRST:event_Functionin1TextField1InputMethodTextChanged
        // A variable field is enabled only when the text refers to that variable. x and t need
        // extra scans because those letters also occur inside exp and tan; y and z are enabled on
        // any occurrence.
        String func = Functionin1.getText();
        // No x at all means no x value is needed, so the field is simply disabled.
        if (func.indexOf("x") == -1) {
            XValue1.setEnabled(false);
        } else {
            // Reset first so that the field ends disabled when every x found belongs to exp.
            XValue1.setEnabled(false);
            // a moves one character at a time and b is the next x at or after a, so each x is
            // tested until a passes it. For exp(1), the x at 1 follows the e at 0 and from a=2 no
            // x remains, so the field stays disabled. For exp(x), the x at 4 has no exp starting
            // at 3, so the field is enabled.
            for (int a = 0; a < func.length(); a++) {
                int b = func.indexOf("x", a);
                // An x at index 0 cannot belong to exp, and b - 1 would be -1, so it counts as a
                // variable at once.
                if (b == 0) {
                    XValue1.setEnabled(true);
                    break;
                }
                if (b == -1) {
                    break;
                }
                // The x is treated as part of exp only when exp starts exactly one character
                // before it.
                if (func.indexOf("exp", b - 1) != b - 1) {
                    XValue1.setEnabled(true);
                    break;
                }
            }
        }
        // Any y anywhere in the text enables the y field; there is no function-name exclusion as
        // there is for x and t.
        if (func.indexOf("y") == -1) {
            YValue1.setEnabled(false);
        } else {
            YValue1.setEnabled(true);
        }
        if (func.indexOf("z") == -1) {
            ZValue1.setEnabled(false);
        } else {
            ZValue1.setEnabled(true);
        }
        if (func.indexOf("t") == -1) {
            TValue1.setEnabled(false);
        } else {
            // Reset first so that the field ends disabled when every t found starts tan.
            TValue1.setEnabled(false);
            // Scans in steps of two for a t that does not start tan. For tan(1), the t at 0 starts
            // tan and from a=2 no t is found, so the method returns with the field disabled. For
            // tan(t), the t at 4 found from a=2 does not start tan, so the field is enabled.
            for (int a = 0; a < func.length(); a += 2) {
                int b = func.indexOf("t", a);
                if (b == -1) {
                    // The return ends the whole method, so this t block has to stay the last step;
                    // any check placed after it would not run whenever this branch returns.
                    return;
                }
                // indexOf("tan", b) == b means the t found at b is the first letter of tan.
                if (func.indexOf("tan", b) != b) {
                    TValue1.setEnabled(true);
                    return;
                }
            }
            return;
        }
    }//GEN-LAST:event_Functionin1TextField1InputMethodTextChanged

    /**
     * Validates one tab's function and shows a single error dialog that lists every failed check,
     * returning true when the caller must stop. Type 0 (evaluation) and type 1 (derivative) also
     * check the domain at the point (x, y, z, t); type 2 (integral and graph) skips that check, so
     * the coordinates it receives are unused. Only type 1 rejects absolute values.
     */
    private boolean fchecks(String func, int type, double x,
            double y, double z, double t) {
        // A new checker is built for every call, so no state carries over from one validation to
        // the next.
        FunctionChecker fc = new FunctionChecker(func);
        // One slot per possible failed check, four in all; slots left unfilled add only a line
        // break and indent to the dialog text.
        String[] message = {"", "", "", ""};
        int i = 0;
        boolean errchecks = false;
        /* 関数の文字種チェック */
        if (fc.LettertypeChecker().indexOf("true") == -1) {
            message[i] = fc.LettertypeChecker();
            i++;
            errchecks = true;
        }
        /* 関数の括弧のバランスをチェック */
        if (fc.PrenthesesChecker().indexOf("true") == -1) {
            message[i] = fc.PrenthesesChecker();
            i++;
            errchecks = true;
        }
        /* 関数の定義域をチェック */
        if (type != 2) {
            // The domain check uses the actual point values; for example, the derivative tab
            // passes the point assembled from its _1 and _2 columns.
            if (fc.Rangechecker(x, y, z, t).indexOf("true") == -1) {
                message[i] = fc.Rangechecker(x, y, z, t);
                i++;
                errchecks = true;
            }
        }
        /* 微分に対して関数に絶対値符号が含まれていないかをチェック */
        if (type == 1) {
            // Unlike the other checks, Abschecker returns a boolean, and the message is a fixed
            // text.
            if (fc.Abschecker()) {
                message[i] = "･絶対値記号の含まれている関数の微分は出来ません。";
                errchecks = true;
            }
        }
        /*エラーメッセージの表示*/
        if (errchecks) {
            // With a null parent the dialog is centered on the screen rather than on this window;
            // all collected messages appear in one dialog.
            JOptionPane.showMessageDialog(null, "エラー\n  " + message[0]
                    + "\n  " + message[1] + "\n  " + message[2]
                    + "\n  " + message[3], "Failure", JOptionPane.ERROR_MESSAGE);
        }
        // The caller checks this flag and returns at once when it is true, so nothing is added to
        // the history after a failed check.
        return errchecks;
    }

    /**
     * Checks the range of all four variables, whether or not they are integrated, and reports
     * every failure in one dialog, returning true when the integration must not start. Fields of
     * variables that are not integrated still hold their -1.0 and 1.0 defaults or their last
     * values and are checked as well. Each pair is passed max first, then min.
     */
    public boolean Rangecheck(double xmax, double xmin, double ymax, double ymin,
            double zmax, double zmin, double tmax, double tmin) {
        // The no-argument checker is enough because only numeric ranges are examined, not function
        // text.
        FunctionChecker fc = new FunctionChecker();
        String[] message = {"", "", "", ""};
        int i = 0;
        boolean errchecks = false;
        // Arguments go as (name, max, min); a result without true is the message to show, and the
        // second call fetches it again.
        if (fc.IntegralRangeChecker('x', xmax, xmin).indexOf("true") == -1) {
            message[i] = fc.IntegralRangeChecker('x', xmax, xmin);
            i++;
            errchecks = true;
        }
        if (fc.IntegralRangeChecker('y', ymax, ymin).indexOf("true") == -1) {
            message[i] = fc.IntegralRangeChecker('y', ymax, ymin);
            i++;
            errchecks = true;
        }
        if (fc.IntegralRangeChecker('z', zmax, zmin).indexOf("true") == -1) {
            message[i] = fc.IntegralRangeChecker('z', zmax, zmin);
            i++;
            errchecks = true;
        }
        if (fc.IntegralRangeChecker('t', tmax, tmin).indexOf("true") == -1) {
            message[i] = fc.IntegralRangeChecker('t', tmax, tmin);
            i++;
            errchecks = true;
        }
        /*エラーメッセージの表示*/
        if (errchecks) {
            JOptionPane.showMessageDialog(null, "エラー\n  " + message[0]
                    + "\n  " + message[1] + "\n  " + message[2]
                    + "\n  " + message[3], "Failure", JOptionPane.ERROR_MESSAGE);
        }
        // Calculation3ActionPerformed stops when this is true, before any history row is added or
        // an integrator is created.
        return errchecks;
    }

    /**
     * 微分計算時のメインオペレーションメソット.
     *
     *
     */
    private void Calculation2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_Calculation2ActionPerformed
        /*微分する変数*/
        char ch = 'x';
        /*関数用*/
        StringBuilder sb = new StringBuilder();
        /*入力された関数*/
        String beforefunc1 = Functionin2.getText();
        /*以下入力された関数から余分な空白を取り除く*/
        for (int i = 0; i < beforefunc1.length(); i++) {
            // Every space is dropped before validation and differentiation, so x ^ 2 becomes x^2,
            // and the stripped text is what the history and the derivative work on.
            char ch1 = beforefunc1.charAt(i);
            if (ch1 != ' ') {
                sb.append(ch1);
            }
        }
        /*空白を取り除いた関数*/
        String beforefunc2 = sb.toString();
        /*何に対して微分を行うか*/
        String valiable = targetvaliableinn1.getSelectedItem().toString();
        // The _1 fields hold the value of the variable being differentiated and the _2 fields hold
        // the others. All eight are read first, then the branch below overwrites the three
        // non-target variables from the _2 column.
        double x = Double.valueOf(XValue2_1.getText());
        double y = Double.valueOf(YValue2_1.getText());
        double z = Double.valueOf(ZValue2_1.getText());
        double t = Double.valueOf(TValue2_1.getText());
        double A = Double.valueOf(AValue2.getText());
        double B = Double.valueOf(BValue2.getText());
        double C = Double.valueOf(CValue2.getText());
        double D = Double.valueOf(DValue2.getText());
        /*指定微分の処理*/
        if (valiable.indexOf("x") >= 0) {
            // Each item of targetvaliableinn1 holds one letter, so exactly one of these four
            // blocks runs. Example: with " y" selected, x, z and t come from XValue2_2, ZValue2_2
            // and TValue2_2, y stays as read from YValue2_1, and ch becomes 'y'.
            y = Double.valueOf(YValue2_2.getText());
            z = Double.valueOf(ZValue2_2.getText());
            t = Double.valueOf(TValue2_2.getText());
            ch = 'x';
        }
        if (valiable.indexOf("y") >= 0) {
            x = Double.valueOf(XValue2_2.getText());
            z = Double.valueOf(ZValue2_2.getText());
            t = Double.valueOf(TValue2_2.getText());
            ch = 'y';
        }
        if (valiable.indexOf("z") >= 0) {
            x = Double.valueOf(XValue2_2.getText());
            y = Double.valueOf(YValue2_2.getText());
            t = Double.valueOf(TValue2_2.getText());
            ch = 'z';
        }
        if (valiable.indexOf("t") >= 0) {
            x = Double.valueOf(XValue2_2.getText());
            y = Double.valueOf(YValue2_2.getText());
            z = Double.valueOf(ZValue2_2.getText());
            ch = 't';
        }
        /*エラーチェック*/
        boolean ferr = fchecks(beforefunc2, 1, x, y, z, t);
        // Type 1 adds the absolute-value check to the character, parenthesis and domain checks,
        // with the domain tested at the point assembled above.
        if (ferr) {
            return;
        }
        /*表示用変数*/
        DefaultListModel lm1 = (DefaultListModel) FunctionList2.getModel();
        // Unlike the first tab, every list here is filled only after validation and before the
        // derivative is built, and the result row below is always added, so the columns stay
        // aligned.
        DefaultListModel lm2 = (DefaultListModel) XList2.getModel();
        DefaultListModel lm3 = (DefaultListModel) YList2.getModel();
        DefaultListModel lm4 = (DefaultListModel) ZList2.getModel();
        DefaultListModel lm5 = (DefaultListModel) TList2.getModel();
        DefaultListModel lm6 = (DefaultListModel) ConstantList2.getModel();
        DefaultListModel lm7 = (DefaultListModel) ResultList2.getModel();
        // The history records the space-stripped function, not the raw field text.
        lm1.insertElementAt(beforefunc2, 0);
        lm2.insertElementAt(x, 0);
        lm3.insertElementAt(y, 0);
        lm4.insertElementAt(z, 0);
        lm5.insertElementAt(t, 0);
        lm6.insertElementAt("[" + A + "," + B + "," + C + "," + D + "]", 0);

        /*微分の処理開始*/
        Variablereplace vrep = new Variablereplace();
        // derivationex is given a function of x only: chtoX moves the target variable into the x
        // position, the derivative is taken, and Xtoch moves it back. Both calls use the same ch,
        // which is what makes the returned text refer to the original variable again.
        derivationex dev = new derivationex();
        /*微分する変数chをxに置き換え*/
        String intermidiate1 = vrep.chtoX(ch, beforefunc2);
        /*微分を実行*/
        dev.targetf(intermidiate1);
        // getdf returns the derivative of the text last passed to targetf, so targetf has to be
        // called first.
        String intermidiate2 = dev.getdf();
        /*再度xをchに置換え*/
        String afterfunc = vrep.Xtoch(ch, intermidiate2);
        solrotia_2 regf = new solrotia_2(afterfunc);
        // The derivative text is shown whether or not evaluating it below succeeds; devCheck only
        // hides or shows this box.
        devinputbox.setText(afterfunc);
        try {
            // The derivative is evaluated at the same point that was validated and recorded in the
            // history columns.
            double result = regf.f(x, y, z, t);
            // Stored as a Double, unlike the String stored by the first tab; the list shows either
            // through toString.
            lm7.insertElementAt(result, 0);
        } catch (ScriptException ex) {
            Logger.getLogger(Usef.class.getName()).log(Level.SEVERE, null, ex);
            // A failure row keeps the result column aligned with the six columns filled before
            // differentiation.
            lm7.insertElementAt("failure!", 0);
        }
    }//GEN-LAST:event_Calculation2ActionPerformed

    private void Textchange2(DocumentEvent ev) {//GEN-FIRST:event_Functionin2TextField1InputMethodTextChanged
        // Same scan as Textchange1, but each variable drives both its _1 and _2 field, so
        // whichever of the pair is visible is enabled as well.
        String func = Functionin2.getText();
        if (func.indexOf("x") == -1) {
            XValue2_1.setEnabled(false);
            XValue2_2.setEnabled(false);
        } else {
            XValue2_1.setEnabled(false);
            XValue2_2.setEnabled(false);
            // Same exp exclusion as Textchange1: an x directly after e in exp does not count, and
            // an x at index 0 always counts.
            for (int a = 0; a < func.length(); a++) {
                int b = func.indexOf("x", a);
                if (b == 0) {
                    XValue2_1.setEnabled(true);
                    XValue2_2.setEnabled(true);
                    break;
                }
                if (b == -1) {
                    break;
                }
                if (func.indexOf("exp", b - 1) != b - 1) {
                    XValue2_1.setEnabled(true);
                    XValue2_2.setEnabled(true);
                    break;
                }
            }
        }
        if (func.indexOf("y") == -1) {
            YValue2_1.setEnabled(false);
            YValue2_2.setEnabled(false);
        } else {
            YValue2_1.setEnabled(true);
            YValue2_2.setEnabled(true);
        }
        if (func.indexOf("z") == -1) {
            ZValue2_1.setEnabled(false);
            ZValue2_2.setEnabled(false);
        } else {
            ZValue2_1.setEnabled(true);
            ZValue2_2.setEnabled(true);
        }
        if (func.indexOf("t") == -1) {
            TValue2_1.setEnabled(false);
            TValue2_2.setEnabled(false);
        } else {
            TValue2_1.setEnabled(false);
            TValue2_2.setEnabled(false);
            // Same tan exclusion as Textchange1, stepping two characters at a time; the returns
            // end the method, so this block stays last.
            for (int a = 0; a < func.length(); a += 2) {
                int b = func.indexOf("t", a);
                if (b == -1) {
                    return;
                }
                if (func.indexOf("tan", b) != b) {
                    TValue2_1.setEnabled(true);
                    TValue2_2.setEnabled(true);
                    return;
                }
            }
            return;
        }
    }//GEN-LAST:event_Functionin2TextField1InputMethodTextChanged

    /**
     * Integrates the tab's function over the variables chosen in SetVariable. Variables not chosen
     * are replaced by their fixed values, the chosen ones are mapped onto the leading x, y, z
     * slots the chosen integrator takes, and the integrator is started with the progress bar, its
     * label, the result list and both buttons handed to it.
     */
    private void Calculation3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_Calculation3ActionPerformed
        /*関数のセットアップ*/
        StringBuilder sb = new StringBuilder();
        // The item is a comma-separated subset such as x,z; it is only searched for single letters
        // below.
        String valiables = SetVariable.getSelectedItem().toString();
        /*入力された関数とその範囲用*/
        String originalfunc = Functionin3.getText();
        // All range and value fields are parsed, even hidden or disabled ones, so each must hold a
        // number. Hidden ones keep their defaults of -1.0, 1.0 and 0.0 or their last values.
        double xmax = Double.valueOf(XMax1.getText());
        double xmin = Double.valueOf(XMin1.getText());
        double x = Double.valueOf(XValue3.getText());
        double ymax = Double.valueOf(YMax1.getText());
        double ymin = Double.valueOf(YMin1.getText());
        double y = Double.valueOf(YValue3.getText());
        double zmax = Double.valueOf(ZMax1.getText());
        double zmin = Double.valueOf(ZMin1.getText());
        double z = Double.valueOf(ZValue3.getText());
        double tmax = Double.valueOf(TMax1.getText());
        double tmin = Double.valueOf(TMin1.getText());
        double t = Double.valueOf(TValue3.getText());
        double A = Double.valueOf(AValue3.getText());
        double B = Double.valueOf(BValue3.getText());
        double C = Double.valueOf(CValue3.getText());
        double D = Double.valueOf(DValue3.getText());
        // The raw 0 to 100 slider value becomes the precision given to setexaction.
        int precision = Precisionslider.getValue();

        /*エラーチェック*/
        boolean ferr = fchecks(originalfunc, 2, 0, 0, 0, 0);
        // The type 2 call above skips the domain check because there is no single point yet, so
        // the four zeros passed as coordinates go unused.
        if (ferr) {
            return;
        }
        // Ranges are passed max first, then min, for x, y, z and t, as Rangecheck expects.
        boolean rerr = Rangecheck(xmax, xmin, ymax, ymin, zmax, zmin, tmax, tmin);
        if (rerr) {
            return;
        }

        /*リストセットアップ*/
        DefaultListModel lm1 = (DefaultListModel) FunctionList3.getModel();
        // The casts hold because every integral-tab list was given a DefaultListModel in
        // initComponents.
        DefaultListModel lm2 = (DefaultListModel) XList3.getModel();
        DefaultListModel lm3 = (DefaultListModel) YList3.getModel();
        DefaultListModel lm4 = (DefaultListModel) ZList3.getModel();
        DefaultListModel lm5 = (DefaultListModel) TList3.getModel();
        // ResultList3 receives no row here; its model is handed to the integrator through
        // setupdateplace below.
        DefaultListModel lm6 = (DefaultListModel) ResultList3.getModel();
        // Only the function row is added before the loop over the variables, which then adds one
        // row to each variable column.
        lm1.insertElementAt(originalfunc, 0);
        /*変数代入とリストセッティング*/
        Variablereplace vrep = new Variablereplace();
        // newfunc is rewritten step by step: first by fixing non-integrated variables, then by
        // renaming integrated ones.
        String newfunc = originalfunc;
        sb.delete(0, sb.length());
        if (valiables.indexOf("x") == -1) {
            lm2.insertElementAt(x, 0);
            // A variable that is not integrated is fixed: its value is listed, and triValiablize
            // receives the current text, the names of the other three variables and that value,
            // with the returned text replacing newfunc. The four calls chain, each working on the
            // previous result.
            newfunc = vrep.triValiablize(newfunc, "y,z,t", x);
        } else {
            // An integrated variable is listed as its range, e.g. [-1.0,1.0], and its letter is
            // appended to sb.
            lm2.insertElementAt("[" + xmin + "," + xmax + "]", 0);
            sb.append('x');
        }
        if (valiables.indexOf("y") == -1) {
            lm3.insertElementAt(y, 0);
            newfunc = vrep.triValiablize(newfunc, "x,z,t", y);
        } else {
            lm3.insertElementAt("[" + ymin + "," + ymax + "]", 0);
            sb.append('y');
        }
        if (valiables.indexOf("z") == -1) {
            lm4.insertElementAt(z, 0);
            newfunc = vrep.triValiablize(newfunc, "x,y,t", z);
        } else {
            lm4.insertElementAt("[" + zmin + "," + zmax + "]", 0);
            sb.append('z');
        }
        if (valiables.indexOf("t") == -1) {
            lm5.insertElementAt(t, 0);
            newfunc = vrep.triValiablize(newfunc, "x,y,z", t);
        } else {
            lm5.insertElementAt("[" + tmin + "," + tmax + "]", 0);
            sb.append('t');
        }

        // The four tests above run in x, y, z, t order, so sb always lists the integration
        // variables in that order, e.g. x,z,t gives xzt. Its length picks the integrator;
        // SetVariable offers only non-empty subsets, so the default branch is not reached from
        // that combo.
        switch (sb.length()) {
            case 1:
                /*一次元積分*/
                integral1D int1 = new integral1D();
                // setexaction gets the slider value before the progress bar's maximum is read back
                // from the same object.
                int1.setexaction(precision);
                Integralprogress.setMaximum(int1.getexaction());
                Integralprogress.setMinimum(0);
                Integralprogress.setStringPainted(true);
                // The integrator receives both buttons, the progress bar and label, and the result
                // model. Calculation3 is disabled and CancelBt1 enabled here; this method does not
                // switch them back afterwards.
                int1.setButton(Calculation3, CancelBt1);
                int1.setObject(Integralprogress, IntegralProglb);
                int1.setupdateplace(lm6);
                CancelBt1.setEnabled(true);
                Calculation3.setEnabled(false);
                /*座標変換*/
                char ch1 = sb.charAt(0);
                // integral1D only takes an x range, so a lone y, z or t is moved into the x
                // position with chtoX followed by Xtoch('x', ...), and that variable's own range
                // is passed as the x range. Example: integrating over t from 0 to 2 sets the x
                // range to (0, 2).
                switch (ch1) {
                    case 'x':
                        int1.setf(newfunc);
                        int1.setintegralrangex(xmin, xmax);
                        break;
                    case 'y':
                        newfunc = vrep.chtoX('y', newfunc);
                        newfunc = vrep.Xtoch('x', newfunc);
                        int1.setf(newfunc);
                        int1.setintegralrangex(ymin, ymax);
                        break;
                    case 'z':
                        newfunc = vrep.chtoX('z', newfunc);
                        newfunc = vrep.Xtoch('x', newfunc);
                        int1.setf(newfunc);
                        int1.setintegralrangex(zmin, zmax);
                        break;
                    case 't':
                        newfunc = vrep.chtoX('t', newfunc);
                        newfunc = vrep.Xtoch('x', newfunc);
                        int1.setf(newfunc);
                        int1.setintegralrangex(tmin, tmax);
                        break;
                    default:
                        break;
                }
                /*積分行う*/
                int1.execute();
                break;
            case 2:
                /*二次元積分*/
                integral2D int2 = new integral2D();
                int2.setexaction(precision);
                Integralprogress.setMaximum(int2.gettotalcalculation());
                Integralprogress.setMinimum(0);
                Integralprogress.setStringPainted(true);
                int2.setButton(Calculation3, CancelBt1);
                int2.setObject(Integralprogress, IntegralProglb);
                int2.setupdateplace(lm6);
                CancelBt1.setEnabled(true);
                Calculation3.setEnabled(false);
                /*xの座標変換*/
                ch1 = sb.charAt(0);
                // With two letters in x, y, z, t order, the first can only be x, y or z and the
                // second only y, z or t, which are exactly the cases handled. The first letter
                // goes to the x slot and the second to the y slot. Example: zt moves z into x with
                // the z range and t into y with the t range.
                switch (ch1) {
                    case 'x':
                        int2.setintegralrangex(xmin, xmax);
                        break;
                    case 'y':
                        newfunc = vrep.chtoX('y', newfunc);
                        newfunc = vrep.Xtoch('x', newfunc);
                        int2.setintegralrangex(ymin, ymax);
                        break;
                    case 'z':
                        newfunc = vrep.chtoX('z', newfunc);
                        newfunc = vrep.Xtoch('x', newfunc);
                        int2.setintegralrangex(zmin, zmax);
                        break;
                    default:
                        break;
                }
                /*yの座標変換*/
                ch1 = sb.charAt(1);
                switch (ch1) {
                    case 'y':
                        int2.setintegralrangey(ymin, ymax);
                        break;
                    case 'z':
                        newfunc = vrep.chtoY('z', newfunc);
                        newfunc = vrep.Ytoch('y', newfunc);
                        int2.setintegralrangey(zmin, zmax);
                        break;
                    case 't':
                        newfunc = vrep.chtoY('t', newfunc);
                        newfunc = vrep.Ytoch('y', newfunc);
                        int2.setintegralrangey(tmin, tmax);
                        break;
                    default:
                        break;
                }
                // setf comes after both renamings, so the integrator receives the fully rewritten
                // text.
                int2.setf(newfunc);
                /*積分行う*/
                int2.execute();
                break;
            case 3:
                /*三次元積分*/
                integral3D int3 = new integral3D();
                int3.setexaction(precision);
                Integralprogress.setMaximum(int3.gettotalcalculation());
                Integralprogress.setMinimum(0);
                Integralprogress.setStringPainted(true);
                int3.setButton(Calculation3, CancelBt1);
                int3.setObject(Integralprogress, IntegralProglb);
                int3.setupdateplace(lm6);
                CancelBt1.setEnabled(true);
                Calculation3.setEnabled(false);
                /*xコンポーネントの座標変換*/
                ch1 = sb.charAt(0);
                // With three ordered letters the first is x or y, the second y or z, and the third
                // z or t. Example: xzt keeps x, moves z into y with chtoY and Ytoch('y', ...), and
                // moves t into z with chtoY('t', ...) and Ytoch('z', ...), using the z and t
                // ranges for the y and z slots.
                switch (ch1) {
                    case 'x':
                        int3.setintegralrangex(xmin, xmax);
                        break;
                    case 'y':
                        newfunc = vrep.chtoX('y', newfunc);
                        newfunc = vrep.Xtoch('x', newfunc);
                        int3.setintegralrangex(ymin, ymax);
                        break;
                    default:
                        break;
                }
                /*yコンポーネントの座標変換*/
                ch1 = sb.charAt(1);
                switch (ch1) {
                    case 'y':
                        int3.setintegralrangey(ymin, ymax);
                        break;
                    case 'z':
                        newfunc = vrep.chtoY('z', newfunc);
                        newfunc = vrep.Ytoch('y', newfunc);
                        int3.setintegralrangey(zmin, zmax);
                        break;
                    default:
                        break;
                }
                /*zコンポーネントの座標変換*/
                ch1 = sb.charAt(2);
                switch (ch1) {
                    case 'z':
                        int3.setintegralrangez(zmin, zmax);
                        break;
                    case 't':
                        newfunc = vrep.chtoY('t', newfunc);
                        newfunc = vrep.Ytoch('z', newfunc);
                        int3.setintegralrangez(tmin, tmax);
                        break;
                    default:
                        break;
                }
                int3.setf(newfunc);
                /*積分行う*/
                int3.execute();
                break;
            case 4:
                /*四次元積分*/
                integral4D int4 = new integral4D();
                int4.setexaction(precision);
                Integralprogress.setMaximum(int4.gettotalcalculation());
                Integralprogress.setMinimum(0);
                Integralprogress.setStringPainted(true);
                int4.setButton(Calculation3, CancelBt1);
                int4.setObject(Integralprogress, IntegralProglb);
                int4.setupdateplace(lm6);
                CancelBt1.setEnabled(true);
                Calculation3.setEnabled(false);
                // All four variables are integrated, so nothing is renamed and each range goes to
                // its own slot.
                int4.setintegralrangex(xmin, xmax);
                int4.setintegralrangey(ymin, ymax);
                int4.setintegralrangez(zmin, zmax);
                int4.setintegralranget(tmin, tmax);
                int4.setf(newfunc);
                /*積分行う*/
                int4.execute();
                break;
            default:
                break;
        }
    }//GEN-LAST:event_Calculation3ActionPerformed

    private void Textchange3(DocumentEvent ev) {//GEN-FIRST:event_Functionin3TextField1InputMethodTextChanged
        // Same scan as Textchange1, extended to each variable's fixed-value field and both range
        // fields. Only enabling is decided here; SetVariable decides which of those fields are
        // visible.
        String func = Functionin3.getText();
        if (func.indexOf("x") == -1) {
            XValue3.setEnabled(false);
            XMax1.setEnabled(false);
            XMin1.setEnabled(false);
        } else {
            XValue3.setEnabled(false);
            XMax1.setEnabled(false);
            XMin1.setEnabled(false);
            // Same exp exclusion as Textchange1: an x right after e in exp does not enable the x
            // fields, any other x does.
            for (int a = 0; a < func.length(); a++) {
                int b = func.indexOf("x", a);
                if (b == 0) {
                    XValue3.setEnabled(true);
                    XMax1.setEnabled(true);
                    XMin1.setEnabled(true);
                    break;
                }
                if (b == -1) {
                    break;
                }
                if (func.indexOf("exp", b - 1) != b - 1) {
                    XValue3.setEnabled(true);
                    XMax1.setEnabled(true);
                    XMin1.setEnabled(true);
                    break;
                }
            }
        }
        if (func.indexOf("y") == -1) {
            YValue3.setEnabled(false);
            YMax1.setEnabled(false);
            YMin1.setEnabled(false);
        } else {
            YValue3.setEnabled(true);
            YMax1.setEnabled(true);
            YMin1.setEnabled(true);
        }
        if (func.indexOf("z") == -1) {
            ZValue3.setEnabled(false);
            ZMax1.setEnabled(false);
            ZMin1.setEnabled(false);
        } else {
            ZValue3.setEnabled(true);
            ZMax1.setEnabled(true);
            ZMin1.setEnabled(true);
        }
        if (func.indexOf("t") == -1) {
            TValue3.setEnabled(false);
            TMax1.setEnabled(false);
            TMin1.setEnabled(false);
        } else {
            TValue3.setEnabled(false);
            TMax1.setEnabled(false);
            TMin1.setEnabled(false);
            // Same tan exclusion as Textchange1; the returns end the method, so this block stays
            // last.
            for (int a = 0; a < func.length(); a += 2) {
                int b = func.indexOf("t", a);
                if (b == -1) {
                    return;
                }
                if (func.indexOf("tan", b) != b) {
                    TValue3.setEnabled(true);
                    TMax1.setEnabled(true);
                    TMin1.setEnabled(true);
                    return;
                }
            }
            return;
        }
    }//GEN-LAST:event_Functionin3TextField1InputMethodTextChanged

    /**
     * グラフ描画処理のメイン処理.
     * <p>
     * グラフの種類（変数の数）によって描画処理を分岐する。
     * </p>
     *
     * @param evt
     */
    private void Drawing1ActionPerformed(java.awt.event.ActionEvent evt) {
        /*関数のセットアップ*/
        String dimensions = "";
        // dim counts the plotted variables, and dimensions lists their letters in x, y, z, t
        // order, e.g. yt.
        int dim = 0;
        String func = Functionin4.getText();
        /*関数チェック*/
        boolean ferr = fchecks(func, 2, 0, 0, 0, 0);
        // Only the character and parenthesis checks ran (type 2); the domain is not checked
        // because the plot covers a range rather than a point.
        if (ferr) {
            return;
        }
        /*グラフの次元リスト*/
        if (XRangelb2.isVisible()) {
            // The plotted variables are read back from which range labels are visible, a state
            // that graphlbboxonoff sets from the selected graph-type combo. Example: with f( y,t )
            // selected only YRangelb2 and TRangelb2 are visible, so dim is 2 and dimensions is yt.
            dim++;
            dimensions = dimensions + "x";
        }
        if (YRangelb2.isVisible()) {
            dim++;
            dimensions = dimensions + "y";
        }
        if (ZRangelb2.isVisible()) {
            dim++;
            dimensions = dimensions + "z";
        }
        if (TRangelb2.isVisible()) {
            dim++;
            dimensions = dimensions + "t";
        }
        /*オペレーション*/
        switch (dim) {
            // One variable gives a 2D curve, two a 3D surface and three a 4D intensity plot; any
            // other count shows an error instead.
            case 1:
                drawing2D(dimensions);
                break;
            case 2:
                drawing3D(dimensions);
                break;
            case 3:
                drawing4D(dimensions);
                break;
            default:
                JOptionPane.showMessageDialog(null, "変数が読み取ることが出来なかったため、グラフの描画に失敗しました。", "Failure", JOptionPane.ERROR_MESSAGE);
                break;
        }
    }

    /**
     * 二次元関数のグラフ描画.
     * <p>
     * 一次元グラフである場合この関数が実行される。変数として取り得る文字はｘ、ｙ、ｚ、ｔのうちいずれかのときのみ描画可能。
     * </p>
     *
     * @param variable
     */
    private void drawing2D(String variable) {
        // The text is read again here rather than passed in; it is the same text that
        // Drawing1ActionPerformed validated, since both run in one event.
        String func = Functionin4.getText();
        double Max;
        double Min;
        double a;
        double b;
        double c;
        Graph2DAxisUnChangable graph = new Graph2DAxisUnChangable();
        JFrame frame = new JFrame(func + "のグラフ");
        frame.setLayout(null);
        frame.setSize(510, 530);
        frame.setResizable(false);
        // DISPOSE_ON_CLOSE closes only this graph window, while the main window's EXIT_ON_CLOSE
        // ends the program.
        frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        // Centering on this window, rather than on the screen, places each new graph over the
        // calculator.
        frame.setLocationRelativeTo(this);

        // The 510x530 frame leaves a margin around the 470x470 canvas placed at (15, 15).
        graph.setCanvasSize(470, 470);
        frame.getContentPane().add(graph);
        graph.setLocation(15, 15);
        /*描画モード選択*/
        switch (variable.charAt(0)) {
            // variable holds one letter. The plotted variable's range sets the axis, and the other
            // three get their fixed values in x, y, z, t argument order, with 0 in the plotted
            // slot. Example: for 'y', setFunction(func, 'y', x, 0, z, t) with x, z and t read from
            // XValue4, ZValue4 and TValue4.
            case 'x':
                Min = Double.valueOf(XMin2.getText());
                Max = Double.valueOf(XMax2.getText());
                a = Double.valueOf(YValue4.getText());
                b = Double.valueOf(ZValue4.getText());
                c = Double.valueOf(TValue4.getText());
                // The 2D range is passed min first; drawing3D and drawing4D pass max first.
                graph.setRange(Min, Max);
                graph.setFunction(func, 'x', 0, a, b, c);
                // The window is shown only after the function is set; the default branch shows an
                // error and never shows the window.
                frame.setVisible(true);
                break;
            case 'y':
                Min = Double.valueOf(YMin2.getText());
                Max = Double.valueOf(YMax2.getText());
                a = Double.valueOf(XValue4.getText());
                b = Double.valueOf(ZValue4.getText());
                c = Double.valueOf(TValue4.getText());
                graph.setRange(Min, Max);
                graph.setFunction(func, 'y', a, 0, b, c);
                frame.setVisible(true);
                break;
            case 'z':
                Min = Double.valueOf(ZMin2.getText());
                Max = Double.valueOf(ZMax2.getText());
                a = Double.valueOf(XValue4.getText());
                b = Double.valueOf(YValue4.getText());
                c = Double.valueOf(TValue4.getText());
                graph.setRange(Min, Max);
                graph.setFunction(func, 'z', a, b, 0, c);
                frame.setVisible(true);
                break;
            case 't':
                Min = Double.valueOf(TMin2.getText());
                Max = Double.valueOf(TMax2.getText());
                a = Double.valueOf(XValue4.getText());
                b = Double.valueOf(YValue4.getText());
                c = Double.valueOf(ZValue4.getText());
                graph.setRange(Min, Max);
                graph.setFunction(func, 't', a, b, c, 0);
                frame.setVisible(true);
                break;
            default:
                JOptionPane.showMessageDialog(null, "グラフの描画に失敗しました。", "Failure", JOptionPane.ERROR_MESSAGE);
                break;
        }
    }

    /**
     * 三次元グラフの描画処理.
     * <p>
     * 二次元グラフである場合、この関数が実行される。
     * </p>
     *
     * @param valiable
     */
    private void drawing3D(String valiable) {
        // Index 0 holds the first plotted variable and index 1 the second, in x, y, z, t order.
        double[] Max = new double[2];
        double[] Min = new double[2];
        String func = Functionin4.getText();
        // a and b end up holding the values of the two variables that are not plotted, in x, y, z,
        // t order. They start as y and t and are overwritten per case. Traced for each pair: xy
        // gives (z, t), xz gives (y, t), xt gives (y, z), yz gives (x, t), yt gives (x, z) and zt
        // gives (x, y).
        double a = Double.valueOf(YValue4.getText());
        double b = Double.valueOf(TValue4.getText());
        // Each pass fills the range for one plotted variable and adjusts a and b according to its
        // letter and position.
        for (int i = 0; i < 2; i++) {
            char ch = valiable.charAt(i);
            switch (ch) {
                case 'x':
                    Max[i] = Double.valueOf(XMax2.getText());
                    Min[i] = Double.valueOf(XMin2.getText());
                    break;
                case 'y':
                    Max[i] = Double.valueOf(YMax2.getText());
                    Min[i] = Double.valueOf(YMin2.getText());
                    // As the second letter, y only follows x, which leaves z and t fixed.
                    if (i == 1) {
                        a = Double.valueOf(ZValue4.getText());
                        b = Double.valueOf(TValue4.getText());
                    }
                    // As the first letter, y only precedes z or t, so x is one of the fixed pair.
                    if (i == 0) {
                        a = Double.valueOf(XValue4.getText());
                    }
                    break;
                case 'z':
                    Max[i] = Double.valueOf(ZMax2.getText());
                    Min[i] = Double.valueOf(ZMin2.getText());
                    // As the first letter, z only precedes t, so x and y are fixed.
                    if (i == 0) {
                        a = Double.valueOf(XValue4.getText());
                        b = Double.valueOf(YValue4.getText());

                    }
                    // As the second letter, z follows x or y; the fixed pair is then y and t or x
                    // and t, and the indexOf test chooses between them.
                    if (i == 1) {
                        a = Double.valueOf(XValue4.getText());
                        if (valiable.indexOf("y") == -1) {
                            a = Double.valueOf(YValue4.getText());
                        }
                        b = Double.valueOf(TValue4.getText());
                    }
                    break;
                case 't':
                    Max[i] = Double.valueOf(TMax2.getText());
                    Min[i] = Double.valueOf(TMin2.getText());
                    // t is always the second letter. With x present, y and z are fixed; with y
                    // present, b becomes z, giving x and z; with neither, the pair set by z
                    // remains.
                    if (valiable.indexOf("x") > -1) {
                        a = Double.valueOf(YValue4.getText());
                        b = Double.valueOf(ZValue4.getText());
                    }
                    if (valiable.indexOf("y") > -1) {
                        b = Double.valueOf(ZValue4.getText());
                    }
                    break;
            }
        }
        JFrame frame = new JFrame(func + "のグラフ");
        Graph3D graph = new Graph3D();
        // Graph3D receives this bar below, so the percentage text is enabled before drawing
        // starts.
        DrawProg1.setStringPainted(true);
        // Graph3D holds the frame, the GO and Cancel buttons and the progress bar; the frame is
        // built below but left hidden by this method.
        graph.setObjects(frame, Drawing1, CancelDrawing1, DrawProg1);
        graph.setView(45.0, 45.0);
        // Each axis is passed max first: (max0, min0, max1, min1).
        graph.setRange(Max[0], Min[0], Max[1], Min[1]);
        graph.setCanvassize(470);
        // The quality slider's raw 0 to 100 value is used directly, while drawing4D maps it
        // through a formula.
        graph.setexaction(GraphQualitysilder4.getValue());
        /*内部フレーム*/
        frame.setLayout(null);
        frame.setSize(510, 530);
        frame.setResizable(false);
        frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        frame.setLocationRelativeTo(this);
        frame.setBackground(Color.LIGHT_GRAY);
        frame.getContentPane().add(graph);
        graph.setLocation(15, 15);
        // The frame stays hidden here; it is handed to Graph3D through setObjects above.
        frame.setVisible(false);
        /*グラフ描画*/
        try {
            // setFunction may throw ScriptException; the only reaction is the error dialog, and
            // the hidden frame is not shown.
            graph.setFunction(func, valiable, a, b);
        } catch (ScriptException ex) {
            JOptionPane.showMessageDialog(null, "グラフの描画に失敗しました。", "Failure", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * 四次元グラフの設定及び描画処理.
     *
     * @param valiable
     */
    private void drawing4D(String valiable) {
        // Indexes 0 to 2 hold the three plotted variables in x, y, z, t order.
        double[] Max = new double[3];
        double[] Min = new double[3];
        double a;

        /*変数セットアップ*/
        String mode = Displaycombo4.getSelectedItem().toString();
        // The slider value is mapped to a quality level further below rather than passed as is.
        int precision = GraphQualitysilder4.getValue();
        String func = Functionin4.getText();
        // a ends up holding the value of the one variable that is not plotted; it starts as y and
        // is replaced per case. Traced: xyz gives t, xyt gives z, xzt keeps y, and yzt gives x.
        a = Double.valueOf(YValue4.getText());
        for (int i = 0; i < 3; i++) {
            char ch = valiable.charAt(i);
            switch (ch) {
                case 'x':
                    Max[i] = Double.valueOf(XMax2.getText());
                    Min[i] = Double.valueOf(XMin2.getText());
                    break;
                case 'y':
                    // y at index 0 only occurs in yzt, so x is fixed. At index 1 y follows x, and
                    // z is fixed unless z appears at index 2, which then sets t.
                    if (i == 0) {
                        a = Double.valueOf(XValue4.getText());
                    }
                    if (i == 1) {
                        a = Double.valueOf(ZValue4.getText());
                    }
                    Max[i] = Double.valueOf(YMax2.getText());
                    Min[i] = Double.valueOf(YMin2.getText());
                    break;
                case 'z':
                    // z at index 2 completes xyz, so t is the fixed variable.
                    if (i == 2) {
                        a = Double.valueOf(TValue4.getText());
                    }
                    Max[i] = Double.valueOf(ZMax2.getText());
                    Min[i] = Double.valueOf(ZMin2.getText());
                    break;
                case 't':
                    Max[i] = Double.valueOf(TMax2.getText());
                    Min[i] = Double.valueOf(TMin2.getText());
                    break;
            }
        }

        Graph4D graph = new Graph4D();
        graph.setmode(mode);
        graph.setView(45.0, 45.0);
        graph.setRange(Max[0], Min[0], Max[1], Min[1], Max[2], Min[2]);
        // Integer arithmetic maps the slider's 0 to 100 value to a quality from 22 down to 2: 0
        // gives 22, 50 gives -10 + 22 = 12, 100 gives 2, and 53 also gives 12 because -53 / 5
        // truncates toward zero.
        graph.setquality(-precision / 5 + 22);
        graph.setCanvassize(470);
        graph.setLocation(15, 15);
        /*グラフ描画の為のウィンドウ設定*/
        JFrame frame = new JFrame(func + "のグラフ");
        frame.setLayout(null);
        frame.setSize(510, 530);
        frame.setResizable(false);
        frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        frame.setLocationRelativeTo(this);
        frame.getContentPane().add(graph);
        // Graph4D receives the frame, both buttons and the progress bar only after the frame holds
        // the graph.
        graph.setObjects(frame, Drawing1, CancelDrawing1, DrawProg1);
        /*設定の完成とグラフ描画。エラーは例外キャッチ*/
        try {
            // Only one fixed value is needed because three of the four variables are plotted.
            graph.setFunction(func, valiable, a);
        } catch (ScriptException ex) {
            JOptionPane.showMessageDialog(null, "グラフの描画に失敗しました。", "Failure", JOptionPane.ERROR_MESSAGE);
        }

    }

    /**
     * Same scan as Textchange1, applied to the graph tab's fixed-value field and both range fields
     * of each variable. Enabling only is decided here; graphlbboxonoff decides which of those
     * fields are visible.
     */
    private void Textchange4(DocumentEvent ev) {
        String func = Functionin4.getText();
        if (func.indexOf("x") == -1) {
            XValue4.setEnabled(false);
            XMax2.setEnabled(false);
            XMin2.setEnabled(false);
        } else {
            XValue4.setEnabled(false);
            XMax2.setEnabled(false);
            XMin2.setEnabled(false);
            // Same exp exclusion as Textchange1: an x right after e in exp does not count, any
            // other x enables the x fields.
            for (int a = 0; a < func.length(); a++) {
                int b = func.indexOf("x", a);
                if (b == 0) {
                    XValue4.setEnabled(true);
                    XMax2.setEnabled(true);
                    XMin2.setEnabled(true);
                    break;
                }
                if (b == -1) {
                    break;
                }
                if (func.indexOf("exp", b - 1) != b - 1) {
                    XValue4.setEnabled(true);
                    XMax2.setEnabled(true);
                    XMin2.setEnabled(true);
                    break;
                }
            }
        }
        if (func.indexOf("y") == -1) {
            YValue4.setEnabled(false);
            YMax2.setEnabled(false);
            YMin2.setEnabled(false);
        } else {
            YValue4.setEnabled(true);
            YMax2.setEnabled(true);
            YMin2.setEnabled(true);
        }
        if (func.indexOf("z") == -1) {
            ZValue4.setEnabled(false);
            ZMax2.setEnabled(false);
            ZMin2.setEnabled(false);
        } else {
            ZValue4.setEnabled(true);
            ZMax2.setEnabled(true);
            ZMin2.setEnabled(true);
        }
        if (func.indexOf("t") == -1) {
            TValue4.setEnabled(false);
            TMax2.setEnabled(false);
            TMin2.setEnabled(false);
        } else {
            TValue4.setEnabled(false);
            TMax2.setEnabled(false);
            TMin2.setEnabled(false);
            // Same tan exclusion as Textchange1; the returns end the method, so this block stays
            // last.
            for (int a = 0; a < func.length(); a += 2) {
                int b = func.indexOf("t", a);
                if (b == -1) {
                    return;
                }
                if (func.indexOf("tan", b) != b) {
                    TValue4.setEnabled(true);
                    TMax2.setEnabled(true);
                    TMin2.setEnabled(true);
                    return;
                }
            }
            return;
        }
    }

    private void inputfbutton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_inputfbutton1ActionPerformed
        // Opens the editor on this tab's text; whatever the editor confirms is written to all four
        // tabs, not just this one.
        callInputf(Functionin1.getText());
    }//GEN-LAST:event_inputfbutton1ActionPerformed

    private void inputfbutton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_inputfbutton2ActionPerformed
        callInputf(Functionin2.getText());
    }//GEN-LAST:event_inputfbutton2ActionPerformed

    private void inputfbutton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_inputfbutton3ActionPerformed
        callInputf(Functionin3.getText());
    }//GEN-LAST:event_inputfbutton3ActionPerformed

    private void inputfbutton4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_inputfbutton4ActionPerformed
        callInputf(Functionin4.getText());
    }//GEN-LAST:event_inputfbutton4ActionPerformed

    private void devCheckItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_devCheckItemStateChanged
        // Read from the box itself rather than from the event, so the result does not depend on
        // whether the event is a select or deselect.
        @SuppressWarnings("CheckBoxMethodCanBeReturnExpression")
        boolean checkstate = devCheck.isSelected();
        // Label and box are hidden and shown together so the f ' label never appears without its
        // text.
        if (!checkstate) {
            jLabel30.setVisible(false);
            devinputbox.setVisible(false);
        }
        if (checkstate) {
            jLabel30.setVisible(true);
            devinputbox.setVisible(true);
        }
    }//GEN-LAST:event_devCheckItemStateChanged

    private void TMin2FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_TMin2FocusGained
        // Each FocusGained handler below casts the event source to JTextField; the cast holds
        // because each is registered only on a text field in initComponents.
        focused((JTextField) evt.getComponent());
    }//GEN-LAST:event_TMin2FocusGained

    private void SetVariableItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_SetVariableItemStateChanged
        // Runs for both the deselect and the select event of one change, as JComboBox reports
        // both; each run reads the current item, so the second run leaves the same state.
        String variabletext = SetVariable.getSelectedItem().toString();
        // A chosen variable shows its min < v < max range row and hides its fixed-value row, and
        // an unchosen one does the reverse, so exactly one of the two is visible per variable.
        // Example: y,t shows the y and t ranges and the x and z value fields.
        if (variabletext.indexOf('x') == -1) {
            XMin1.setVisible(false);
            XRangelb1.setVisible(false);
            XMax1.setVisible(false);
            Xlb3.setVisible(true);
            XValue3.setVisible(true);
        } else {
            XMin1.setVisible(true);
            XRangelb1.setVisible(true);
            XMax1.setVisible(true);
            Xlb3.setVisible(false);
            XValue3.setVisible(false);
        }
        if (variabletext.indexOf('y') == -1) {
            YMin1.setVisible(false);
            YRangelb1.setVisible(false);
            YMax1.setVisible(false);
            Ylb3.setVisible(true);
            YValue3.setVisible(true);
        } else {
            YMin1.setVisible(true);
            YRangelb1.setVisible(true);
            YMax1.setVisible(true);
            Ylb3.setVisible(false);
            YValue3.setVisible(false);
        }
        if (variabletext.indexOf('z') == -1) {
            ZMin1.setVisible(false);
            ZRangelb1.setVisible(false);
            ZMax1.setVisible(false);
            Zlb3.setVisible(true);
            ZValue3.setVisible(true);
        } else {
            ZMin1.setVisible(true);
            ZRangelb1.setVisible(true);
            ZMax1.setVisible(true);
            Zlb3.setVisible(false);
            ZValue3.setVisible(false);
        }
        if (variabletext.indexOf('t') == -1) {
            TMin1.setVisible(false);
            TRangelb1.setVisible(false);
            TMax1.setVisible(false);
            Tlb3.setVisible(true);
            TValue3.setVisible(true);
        } else {
            TMin1.setVisible(true);
            TRangelb1.setVisible(true);
            TMax1.setVisible(true);
            Tlb3.setVisible(false);
            TValue3.setVisible(false);
        }
    }//GEN-LAST:event_SetVariableItemStateChanged

    private void targetvaliableinn1ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_targetvaliableinn1ItemStateChanged
        // Each item holds one letter, so exactly one block runs: the chosen variable's _1 row is
        // shown and its _2 row hidden, while the other three variables show only their _2 rows.
        String variabletext = targetvaliableinn1.getSelectedItem().toString();
        if (variabletext.indexOf("x") >= 0) {
            Xlb2_1.setVisible(true);
            XValue2_1.setVisible(true);
            Ylb2_1.setVisible(false);
            YValue2_1.setVisible(false);
            Zlb2_1.setVisible(false);
            ZValue2_1.setVisible(false);
            Tlb2_1.setVisible(false);
            TValue2_1.setVisible(false);

            Xlb2_2.setVisible(false);
            XValue2_2.setVisible(false);
            Ylb2_2.setVisible(true);
            YValue2_2.setVisible(true);
            Zlb2_2.setVisible(true);
            ZValue2_2.setVisible(true);
            Tlb2_2.setVisible(true);
            TValue2_2.setVisible(true);
        }
        if (variabletext.indexOf('y') >= 0) {
            Xlb2_1.setVisible(false);
            XValue2_1.setVisible(false);
            Ylb2_1.setVisible(true);
            YValue2_1.setVisible(true);
            Zlb2_1.setVisible(false);
            ZValue2_1.setVisible(false);
            Tlb2_1.setVisible(false);
            TValue2_1.setVisible(false);

            Xlb2_2.setVisible(true);
            XValue2_2.setVisible(true);
            Ylb2_2.setVisible(false);
            YValue2_2.setVisible(false);
            Zlb2_2.setVisible(true);
            ZValue2_2.setVisible(true);
            Tlb2_2.setVisible(true);
            TValue2_2.setVisible(true);
        }
        if (variabletext.indexOf('z') >= 0) {
            Xlb2_1.setVisible(false);
            XValue2_1.setVisible(false);
            Ylb2_1.setVisible(false);
            YValue2_1.setVisible(false);
            Zlb2_1.setVisible(true);
            ZValue2_1.setVisible(true);
            Tlb2_1.setVisible(false);
            TValue2_1.setVisible(false);

            Xlb2_2.setVisible(true);
            XValue2_2.setVisible(true);
            Ylb2_2.setVisible(true);
            YValue2_2.setVisible(true);
            Zlb2_2.setVisible(false);
            ZValue2_2.setVisible(false);
            Tlb2_2.setVisible(true);
            TValue2_2.setVisible(true);
        }
        if (variabletext.indexOf('t') >= 0) {
            Xlb2_1.setVisible(false);
            XValue2_1.setVisible(false);
            Ylb2_1.setVisible(false);
            YValue2_1.setVisible(false);
            Zlb2_1.setVisible(false);
            ZValue2_1.setVisible(false);
            Tlb2_1.setVisible(true);
            TValue2_1.setVisible(true);

            Xlb2_2.setVisible(true);
            XValue2_2.setVisible(true);
            Ylb2_2.setVisible(true);
            YValue2_2.setVisible(true);
            Zlb2_2.setVisible(true);
            ZValue2_2.setVisible(true);
            Tlb2_2.setVisible(false);
            TValue2_2.setVisible(false);
        }

    }//GEN-LAST:event_targetvaliableinn1ItemStateChanged

    private void GraphRadioSelection1ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_GraphRadioSelection1ItemStateChanged
        // ButtonGroup fires the previous button's deselect before the new button's select, so when
        // 3D and 4D handlers share the quality slider, the disable from the old one runs before
        // the enable from the new one.
        if (GraphRadioSelection1.isSelected()) {
            Targetgraph2DCombo1.setEnabled(true);
            // Re-applies row visibility for this combo's current item; otherwise the rows of the
            // previous graph type would remain, and Drawing1ActionPerformed reads those rows.
            String selectedf = Targetgraph2DCombo1.getSelectedItem().toString();
            graphlbboxonoff(selectedf);
        } else {
            Targetgraph2DCombo1.setEnabled(false);
        }
    }//GEN-LAST:event_GraphRadioSelection1ItemStateChanged

    private void GraphRadioSelection2ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_GraphRadioSelection2ItemStateChanged
        if (GraphRadioSelection2.isSelected()) {
            Targetgraph3DCombo1.setEnabled(true);
            // Enabled for 3D because drawing3D passes the slider value to Graph3D.setexaction.
            GraphQualitysilder4.setEnabled(true);
            String selectedf = Targetgraph3DCombo1.getSelectedItem().toString();
            graphlbboxonoff(selectedf);
        } else {
            Targetgraph3DCombo1.setEnabled(false);
            GraphQualitysilder4.setEnabled(false);
        }
    }//GEN-LAST:event_GraphRadioSelection2ItemStateChanged

    private void GraphRadioSelection3ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_GraphRadioSelection3ItemStateChanged
        if (GraphRadioSelection3.isSelected()) {
            Targetgraph4DCombo1.setEnabled(true);
            GraphQualitysilder4.setEnabled(true);
            // The display combo is enabled only for 4D, since only drawing4D reads it.
            Displaycombo4.setEnabled(true);
            String selectedf = Targetgraph4DCombo1.getSelectedItem().toString();
            graphlbboxonoff(selectedf);
        } else {
            GraphQualitysilder4.setEnabled(false);
            Displaycombo4.setEnabled(false);
            Targetgraph4DCombo1.setEnabled(false);
        }
    }//GEN-LAST:event_GraphRadioSelection3ItemStateChanged

    private void Targetgraph2DCombo1ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_Targetgraph2DCombo1ItemStateChanged
        // The combo is disabled unless its graph type is selected, so user changes here only come
        // from the active type.
        String selectedf = Targetgraph2DCombo1.getSelectedItem().toString();
        graphlbboxonoff(selectedf);
    }//GEN-LAST:event_Targetgraph2DCombo1ItemStateChanged

    private void Targetgraph3DCombo1ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_Targetgraph3DCombo1ItemStateChanged
        String selectedf = Targetgraph3DCombo1.getSelectedItem().toString();
        graphlbboxonoff(selectedf);
    }//GEN-LAST:event_Targetgraph3DCombo1ItemStateChanged

    private void Targetgraph4DCombo1ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_Targetgraph4DCombo1ItemStateChanged
        String selectedf = Targetgraph4DCombo1.getSelectedItem().toString();
        graphlbboxonoff(selectedf);
    }//GEN-LAST:event_Targetgraph4DCombo1ItemStateChanged

    private void YMin2FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_YMin2FocusGained
        focused((JTextField) evt.getComponent());
    }//GEN-LAST:event_YMin2FocusGained

    private void YMax2FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_YMax2FocusGained
        focused((JTextField) evt.getComponent());
    }//GEN-LAST:event_YMax2FocusGained

    private void ZMin2FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_ZMin2FocusGained
        focused((JTextField) evt.getComponent());
    }//GEN-LAST:event_ZMin2FocusGained

    private void ZMax2FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_ZMax2FocusGained
        focused((JTextField) evt.getComponent());
    }//GEN-LAST:event_ZMax2FocusGained

    private void XMin2FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_XMin2FocusGained
        focused((JTextField) evt.getComponent());
    }//GEN-LAST:event_XMin2FocusGained

    private void DValue4FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_DValue4FocusGained
        focused((JTextField) evt.getComponent());
    }//GEN-LAST:event_DValue4FocusGained

    private void CValue4FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_CValue4FocusGained
        focused((JTextField) evt.getComponent());
    }//GEN-LAST:event_CValue4FocusGained

    private void BValue4FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_BValue4FocusGained
        focused((JTextField) evt.getComponent());
    }//GEN-LAST:event_BValue4FocusGained

    private void AValue4FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_AValue4FocusGained
        focused((JTextField) evt.getComponent());
    }//GEN-LAST:event_AValue4FocusGained

    private void TValue4FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_TValue4FocusGained
        focused((JTextField) evt.getComponent());
    }//GEN-LAST:event_TValue4FocusGained

    private void ZValue4FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_ZValue4FocusGained
        focused((JTextField) evt.getComponent());
    }//GEN-LAST:event_ZValue4FocusGained

    private void YValue4FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_YValue4FocusGained
        focused((JTextField) evt.getComponent());
    }//GEN-LAST:event_YValue4FocusGained

    private void XValue4FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_XValue4FocusGained
        focused((JTextField) evt.getComponent());
    }//GEN-LAST:event_XValue4FocusGained

    private void YMax1FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_YMax1FocusGained
        focused((JTextField) evt.getComponent());
    }//GEN-LAST:event_YMax1FocusGained

    private void ZMax1FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_ZMax1FocusGained
        focused((JTextField) evt.getComponent());
    }//GEN-LAST:event_ZMax1FocusGained

    private void TMax1FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_TMax1FocusGained
        focused((JTextField) evt.getComponent());
    }//GEN-LAST:event_TMax1FocusGained

    private void XMax1FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_XMax1FocusGained
        focused((JTextField) evt.getComponent());
    }//GEN-LAST:event_XMax1FocusGained

    private void YMin1FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_YMin1FocusGained
        focused((JTextField) evt.getComponent());
    }//GEN-LAST:event_YMin1FocusGained

    private void ZMin1FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_ZMin1FocusGained
        focused((JTextField) evt.getComponent());
    }//GEN-LAST:event_ZMin1FocusGained

    private void TMin1FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_TMin1FocusGained
        focused((JTextField) evt.getComponent());
    }//GEN-LAST:event_TMin1FocusGained

    private void XMin1FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_XMin1FocusGained
        focused((JTextField) evt.getComponent());
    }//GEN-LAST:event_XMin1FocusGained

    private void TValue3FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_TValue3FocusGained
        focused((JTextField) evt.getComponent());
    }//GEN-LAST:event_TValue3FocusGained

    private void ZValue3FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_ZValue3FocusGained
        focused((JTextField) evt.getComponent());
    }//GEN-LAST:event_ZValue3FocusGained

    private void YValue3FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_YValue3FocusGained
        focused((JTextField) evt.getComponent());
    }//GEN-LAST:event_YValue3FocusGained

    private void XValue3FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_XValue3FocusGained
        focused((JTextField) evt.getComponent());
    }//GEN-LAST:event_XValue3FocusGained

    private void CValue3FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_CValue3FocusGained
        focused((JTextField) evt.getComponent());
    }//GEN-LAST:event_CValue3FocusGained

    private void BValue3FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_BValue3FocusGained
        focused((JTextField) evt.getComponent());
    }//GEN-LAST:event_BValue3FocusGained

    private void AValue3FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_AValue3FocusGained
        focused((JTextField) evt.getComponent());
    }//GEN-LAST:event_AValue3FocusGained

    private void DValue3FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_DValue3FocusGained
        focused((JTextField) evt.getComponent());
    }//GEN-LAST:event_DValue3FocusGained

    private void TValue2_2FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_TValue2_2FocusGained
        focused((JTextField) evt.getComponent());
    }//GEN-LAST:event_TValue2_2FocusGained

    private void ZValue2_2FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_ZValue2_2FocusGained
        focused((JTextField) evt.getComponent());
    }//GEN-LAST:event_ZValue2_2FocusGained

    private void YValue2_2FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_YValue2_2FocusGained
        focused((JTextField) evt.getComponent());
    }//GEN-LAST:event_YValue2_2FocusGained

    private void XValue2_2FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_XValue2_2FocusGained
        focused((JTextField) evt.getComponent());
    }//GEN-LAST:event_XValue2_2FocusGained

    private void TValue2_1FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_TValue2_1FocusGained
        focused((JTextField) evt.getComponent());
    }//GEN-LAST:event_TValue2_1FocusGained

    private void ZValue2_1FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_ZValue2_1FocusGained
        focused((JTextField) evt.getComponent());
    }//GEN-LAST:event_ZValue2_1FocusGained

    private void YValue2_1FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_YValue2_1FocusGained
        focused((JTextField) evt.getComponent());
    }//GEN-LAST:event_YValue2_1FocusGained

    private void XValue2_1FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_XValue2_1FocusGained
        focused((JTextField) evt.getComponent());
    }//GEN-LAST:event_XValue2_1FocusGained

    private void DValue2FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_DValue2FocusGained
        focused((JTextField) evt.getComponent());
    }//GEN-LAST:event_DValue2FocusGained

    private void CValue2FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_CValue2FocusGained
        focused((JTextField) evt.getComponent());
    }//GEN-LAST:event_CValue2FocusGained

    private void BValue2FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_BValue2FocusGained
        focused((JTextField) evt.getComponent());
    }//GEN-LAST:event_BValue2FocusGained

    private void AValue2FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_AValue2FocusGained
        focused((JTextField) evt.getComponent());
    }//GEN-LAST:event_AValue2FocusGained

    private void DValue1FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_DValue1FocusGained
        focused((JTextField) evt.getComponent());
    }//GEN-LAST:event_DValue1FocusGained

    private void CValue1FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_CValue1FocusGained
        focused((JTextField) evt.getComponent());
    }//GEN-LAST:event_CValue1FocusGained

    private void BValue1FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_BValue1FocusGained
        focused((JTextField) evt.getComponent());
    }//GEN-LAST:event_BValue1FocusGained

    private void AValue1FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_AValue1FocusGained
        focused((JTextField) evt.getComponent());
    }//GEN-LAST:event_AValue1FocusGained

    private void XValue1FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_XValue1FocusGained
        focused((JTextField) evt.getComponent());
    }//GEN-LAST:event_XValue1FocusGained

    private void YValue1FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_YValue1FocusGained
        focused((JTextField) evt.getComponent());
    }//GEN-LAST:event_YValue1FocusGained

    private void ZValue1FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_ZValue1FocusGained
        focused((JTextField) evt.getComponent());
    }//GEN-LAST:event_ZValue1FocusGained

    private void TValue1FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_TValue1FocusGained
        focused((JTextField) evt.getComponent());
    }//GEN-LAST:event_TValue1FocusGained

    private void TMax2FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_TMax2FocusGained
        focused((JTextField) evt.getComponent());
    }//GEN-LAST:event_TMax2FocusGained

    private void XMax2FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_XMax2FocusGained
        focused((JTextField) evt.getComponent());
    }//GEN-LAST:event_XMax2FocusGained

    private void CancelDrawing1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_CancelDrawing1ActionPerformed
    }//GEN-LAST:event_CancelDrawing1ActionPerformed
    //指定の関数入力値を選択状態にする。

    private void focused(JTextField tf) {
        // Selecting everything means the first keystroke replaces the whole value instead of being
        // inserted beside the existing digits, e.g. typing 2 leaves 2 rather than a mix with 0.0.
        tf.selectAll();
    }

    //グラフ描画時の変数ごとの値入力欄の表示非表示をコントロールします。
    private void graphlbboxonoff(String selectedf) {
        // Works from the item text alone: any x, y, z or t marks a plotted variable, which gets
        // its range row while its fixed-value row is hidden. Example: f( x,t ) shows the x and t
        // ranges and the y and z value fields. Drawing1ActionPerformed later reads these range
        // labels to choose the plotted variables.
        if (selectedf.indexOf("x") != -1) {
            XMin2.setVisible(true);
            XMax2.setVisible(true);
            XRangelb2.setVisible(true);
            Xlb4.setVisible(false);
            XValue4.setVisible(false);
        } else {
            XMin2.setVisible(false);
            XMax2.setVisible(false);
            XRangelb2.setVisible(false);
            Xlb4.setVisible(true);
            XValue4.setVisible(true);
        }
        if (selectedf.indexOf("y") != -1) {
            YMin2.setVisible(true);
            YMax2.setVisible(true);
            YRangelb2.setVisible(true);
            Ylb4.setVisible(false);
            YValue4.setVisible(false);
        } else {
            YMin2.setVisible(false);
            YMax2.setVisible(false);
            YRangelb2.setVisible(false);
            Ylb4.setVisible(true);
            YValue4.setVisible(true);
        }
        if (selectedf.indexOf("z") != -1) {
            ZMin2.setVisible(true);
            ZMax2.setVisible(true);
            ZRangelb2.setVisible(true);
            Zlb4.setVisible(false);
            ZValue4.setVisible(false);
        } else {
            ZMin2.setVisible(false);
            ZMax2.setVisible(false);
            ZRangelb2.setVisible(false);
            Zlb4.setVisible(true);
            ZValue4.setVisible(true);
        }
        if (selectedf.indexOf("t") != -1) {
            TMin2.setVisible(true);
            TMax2.setVisible(true);
            TRangelb2.setVisible(true);
            Tlb4.setVisible(false);
            TValue4.setVisible(false);
        } else {
            TMin2.setVisible(false);
            TMax2.setVisible(false);
            TRangelb2.setVisible(false);
            Tlb4.setVisible(true);
            TValue4.setVisible(true);
        }
    }

    /**
     * Copies the editor's confirmed text from its sb buffer into all four tabs. Each setText fires
     * that field's document listener, so Textchange1 to Textchange4 re-run and re-enable the
     * matching fields before the editor is disposed.
     */
    private void decidefActionPerformed(ActionEvent evt, InputF frame) {
        Functionin1.setText(frame.sb.toString());
        Functionin2.setText(frame.sb.toString());
        Functionin3.setText(frame.sb.toString());
        Functionin4.setText(frame.sb.toString());
        frame.setVisible(false);
        frame.dispose();
        setVisible(true);
    }

    /**
     * Closes the editor without copying anything, leaving all four function fields as they were.
     */
    private void returnActionPerformed(ActionEvent evt, InputF frame1) {
        frame1.setVisible(false);
        frame1.dispose();
        setVisible(true);
    }
    //編集ウィンドウを開くメソッドです。funcはボタンのあるタブの関数

    private void callInputf(String func) {
        // A new editor is created on each call, so no text or listeners carry over from an earlier
        // one.
        InputF frame1 = new InputF();
        frame1.setLocationRelativeTo(null);
        // sb is cleared before the tab's text is appended, so it holds exactly the starting text,
        // which decidefActionPerformed copies back if nothing is edited.
        frame1.sb.delete(0, frame1.sb.length());
        frame1.sb.append(func);
        frame1.jTextField1.setText(func);
        // The editor's text field, its buffer and newizedpanel2 all receive the same starting
        // text.
        frame1.newizedpanel2(func);
        frame1.setVisible(true);
        //リスナーセッティング
        frame1.jButton30.addActionListener(new java.awt.event.ActionListener() {
            // The anonymous listener captures frame1, so the return handler closes the editor
            // instance that fired it.
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                returnActionPerformed(evt, frame1);
            }
        });
        frame1.jButton49.addActionListener(new java.awt.event.ActionListener() {
            // Attached only to this instance, so confirming in one editor never affects another.
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                decidefActionPerformed(evt, frame1);
            }
        });
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        try {
            // Switches to Nimbus when it is installed; otherwise the loop ends with no change and
            // the default look and feel stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // Any of these four failures is only logged, and startup continues with whatever look
            // and feel is in effect.
            java.util.logging.Logger.getLogger(Usef.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Usef.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Usef.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Usef.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // The window is created inside invokeLater, so it is built on the event dispatch
                // thread, where Swing components are meant to be created and used.
                new Usef().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JTextField AValue1;
    /**
     * One A field per tab, numbered 1 for the calculator, 2 for the derivative, 3 for the integral
     * and 4 for the graph; the B, C and D fields below follow the same numbering.
     */
    private javax.swing.JTextField AValue2;
    private javax.swing.JTextField AValue3;
    private javax.swing.JTextField AValue4;
    private javax.swing.JTextField BValue1;
    private javax.swing.JTextField BValue2;
    private javax.swing.JTextField BValue3;
    private javax.swing.JTextField BValue4;
    private javax.swing.JTextField CValue1;
    private javax.swing.JTextField CValue2;
    private javax.swing.JTextField CValue3;
    private javax.swing.JTextField CValue4;
    private javax.swing.JButton Calculation1;
    private javax.swing.JButton Calculation2;
    /**
     * Public, like CancelBt1, CancelDrawing1, Drawing1, IntegralProglb and Integralprogress; each
     * of these is handed to integrator or graph objects as an argument.
     */
    public javax.swing.JButton Calculation3;
    public javax.swing.JButton CancelBt1;
    public javax.swing.JButton CancelDrawing1;
    /**
     * The constant columns exist only on the first two tabs; each row is a single [A,B,C,D]
     * string.
     */
    private javax.swing.JList ConstantList1;
    private javax.swing.JList ConstantList2;
    private javax.swing.JTextField DValue1;
    private javax.swing.JTextField DValue2;
    private javax.swing.JTextField DValue3;
    private javax.swing.JTextField DValue4;
    private javax.swing.JComboBox Displaycombo4;
    private javax.swing.JProgressBar DrawProg1;
    public javax.swing.JButton Drawing1;
    /**
     * History columns: a tab's lists are filled together at index 0, so one row index lines up
     * across them.
     */
    private javax.swing.JList FunctionList1;
    private javax.swing.JList FunctionList2;
    private javax.swing.JList FunctionList3;
    /**
     * Function text for each tab; decidefActionPerformed overwrites all four at once with the
     * editor's text.
     */
    private javax.swing.JTextField Functionin1;
    private javax.swing.JTextField Functionin2;
    private javax.swing.JTextField Functionin3;
    private javax.swing.JTextField Functionin4;
    /**
     * Shared by the 3D and 4D graphs, raw for Graph3D and mapped to 22 down to 2 for Graph4D.
     */
    private javax.swing.JSlider GraphQualitysilder4;
    private javax.swing.JRadioButton GraphRadioSelection1;
    private javax.swing.JRadioButton GraphRadioSelection2;
    private javax.swing.JRadioButton GraphRadioSelection3;
    public javax.swing.JLabel IntegralProglb;
    /**
     * Its maximum is reset from the chosen integrator at every integration start.
     */
    public javax.swing.JProgressBar Integralprogress;
    private javax.swing.JSlider Precisionslider;
    private javax.swing.JList ResultList1;
    private javax.swing.JList ResultList2;
    private javax.swing.JList ResultList3;
    /**
     * Its selected item drives both the visible rows of the integral tab and the integrator chosen
     * by letter count.
     */
    private javax.swing.JComboBox SetVariable;
    private javax.swing.JList TList1;
    private javax.swing.JList TList2;
    private javax.swing.JList TList3;
    private javax.swing.JTextField TMax1;
    private javax.swing.JTextField TMax2;
    private javax.swing.JTextField TMin1;
    private javax.swing.JTextField TMin2;
    private javax.swing.JLabel TRangelb1;
    /**
     * Visibility of XRangelb2 through TRangelb2 is shared state: graphlbboxonoff sets it and
     * Drawing1ActionPerformed reads it to pick the plotted variables.
     */
    private javax.swing.JLabel TRangelb2;
    private javax.swing.JTextField TValue1;
    /**
     * The _1 fields hold the differentiated variable's value and the _2 fields hold the others';
     * for each variable only one of the pair is visible.
     */
    private javax.swing.JTextField TValue2_1;
    private javax.swing.JTextField TValue2_2;
    private javax.swing.JTextField TValue3;
    private javax.swing.JTextField TValue4;
    private javax.swing.JTabbedPane TabPane;
    private javax.swing.JComboBox Targetgraph2DCombo1;
    private javax.swing.JComboBox Targetgraph3DCombo1;
    private javax.swing.JComboBox Targetgraph4DCombo1;
    private javax.swing.JLabel Tlb2_1;
    private javax.swing.JLabel Tlb2_2;
    private javax.swing.JLabel Tlb3;
    private javax.swing.JLabel Tlb4;
    private javax.swing.JList XList1;
    private javax.swing.JList XList2;
    private javax.swing.JList XList3;
    private javax.swing.JTextField XMax1;
    private javax.swing.JTextField XMax2;
    private javax.swing.JTextField XMin1;
    private javax.swing.JTextField XMin2;
    /**
     * Shown together with XMin1 and XMax1 only when x is integrated; otherwise Xlb3 and XValue3
     * take their place.
     */
    private javax.swing.JLabel XRangelb1;
    private javax.swing.JLabel XRangelb2;
    private javax.swing.JTextField XValue1;
    private javax.swing.JTextField XValue2_1;
    private javax.swing.JTextField XValue2_2;
    /**
     * Hidden by default because x is integrated under SetVariable's first item.
     */
    private javax.swing.JTextField XValue3;
    private javax.swing.JTextField XValue4;
    private javax.swing.JLabel Xlb2_1;
    private javax.swing.JLabel Xlb2_2;
    private javax.swing.JLabel Xlb3;
    private javax.swing.JLabel Xlb4;
    private javax.swing.JList YList1;
    private javax.swing.JList YList2;
    private javax.swing.JList YList3;
    private javax.swing.JTextField YMax1;
    private javax.swing.JTextField YMax2;
    private javax.swing.JTextField YMin1;
    private javax.swing.JTextField YMin2;
    private javax.swing.JLabel YRangelb1;
    private javax.swing.JLabel YRangelb2;
    private javax.swing.JTextField YValue1;
    private javax.swing.JTextField YValue2_1;
    private javax.swing.JTextField YValue2_2;
    private javax.swing.JTextField YValue3;
    private javax.swing.JTextField YValue4;
    private javax.swing.JLabel Ylb2_1;
    private javax.swing.JLabel Ylb2_2;
    private javax.swing.JLabel Ylb3;
    private javax.swing.JLabel Ylb4;
    private javax.swing.JList ZList1;
    private javax.swing.JList ZList2;
    private javax.swing.JList ZList3;
    private javax.swing.JTextField ZMax1;
    private javax.swing.JTextField ZMax2;
    private javax.swing.JTextField ZMin1;
    private javax.swing.JTextField ZMin2;
    private javax.swing.JLabel ZRangelb1;
    private javax.swing.JLabel ZRangelb2;
    private javax.swing.JTextField ZValue1;
    private javax.swing.JTextField ZValue2_1;
    private javax.swing.JTextField ZValue2_2;
    private javax.swing.JTextField ZValue3;
    private javax.swing.JTextField ZValue4;
    private javax.swing.JLabel Zlb2_1;
    private javax.swing.JLabel Zlb2_2;
    private javax.swing.JLabel Zlb3;
    private javax.swing.JLabel Zlb4;
    /**
     * Holds the three graph-type radio buttons, keeping one selected at a time.
     */
    private javax.swing.ButtonGroup btgr1;
    private javax.swing.JCheckBox devCheck;
    /**
     * Shows the last derivative text produced by Calculation2ActionPerformed; devCheck toggles its
     * visibility.
     */
    private javax.swing.JTextField devinputbox;
    private javax.swing.JButton inputfbutton1;
    private javax.swing.JButton inputfbutton2;
    private javax.swing.JButton inputfbutton3;
    private javax.swing.JButton inputfbutton4;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel100;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel21;
    private javax.swing.JLabel jLabel22;
    private javax.swing.JLabel jLabel23;
    private javax.swing.JLabel jLabel24;
    private javax.swing.JLabel jLabel25;
    private javax.swing.JLabel jLabel26;
    private javax.swing.JLabel jLabel27;
    private javax.swing.JLabel jLabel28;
    private javax.swing.JLabel jLabel29;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel30;
    private javax.swing.JLabel jLabel31;
    private javax.swing.JLabel jLabel32;
    private javax.swing.JLabel jLabel33;
    private javax.swing.JLabel jLabel34;
    private javax.swing.JLabel jLabel35;
    private javax.swing.JLabel jLabel36;
    private javax.swing.JLabel jLabel37;
    private javax.swing.JLabel jLabel38;
    private javax.swing.JLabel jLabel39;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel40;
    private javax.swing.JLabel jLabel41;
    private javax.swing.JLabel jLabel43;
    private javax.swing.JLabel jLabel45;
    private javax.swing.JLabel jLabel46;
    private javax.swing.JLabel jLabel49;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel51;
    private javax.swing.JLabel jLabel52;
    private javax.swing.JLabel jLabel53;
    private javax.swing.JLabel jLabel54;
    private javax.swing.JLabel jLabel55;
    private javax.swing.JLabel jLabel56;
    private javax.swing.JLabel jLabel57;
    private javax.swing.JLabel jLabel59;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel60;
    private javax.swing.JLabel jLabel61;
    private javax.swing.JLabel jLabel62;
    private javax.swing.JLabel jLabel63;
    private javax.swing.JLabel jLabel64;
    private javax.swing.JLabel jLabel65;
    private javax.swing.JLabel jLabel66;
    private javax.swing.JLabel jLabel68;
    private javax.swing.JLabel jLabel69;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel70;
    private javax.swing.JLabel jLabel71;
    private javax.swing.JLabel jLabel72;
    private javax.swing.JLabel jLabel73;
    private javax.swing.JLabel jLabel74;
    private javax.swing.JLabel jLabel75;
    private javax.swing.JLabel jLabel76;
    private javax.swing.JLabel jLabel77;
    private javax.swing.JLabel jLabel78;
    private javax.swing.JLabel jLabel79;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel80;
    private javax.swing.JLabel jLabel81;
    private javax.swing.JLabel jLabel86;
    private javax.swing.JLabel jLabel87;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JLabel jLabel92;
    private javax.swing.JLabel jLabel93;
    private javax.swing.JLabel jLabel94;
    private javax.swing.JLabel jLabel98;
    private javax.swing.JLabel jLabel99;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane10;
    private javax.swing.JScrollPane jScrollPane11;
    private javax.swing.JScrollPane jScrollPane12;
    private javax.swing.JScrollPane jScrollPane13;
    private javax.swing.JScrollPane jScrollPane14;
    private javax.swing.JScrollPane jScrollPane15;
    private javax.swing.JScrollPane jScrollPane16;
    private javax.swing.JScrollPane jScrollPane17;
    private javax.swing.JScrollPane jScrollPane19;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane20;
    private javax.swing.JScrollPane jScrollPane21;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JScrollPane jScrollPane4;
    private javax.swing.JScrollPane jScrollPane5;
    private javax.swing.JScrollPane jScrollPane6;
    private javax.swing.JScrollPane jScrollPane7;
    private javax.swing.JScrollPane jScrollPane8;
    private javax.swing.JScrollPane jScrollPane9;
    /**
     * Its items each name one variable with a leading space, and the selected one decides which
     * value column supplies each coordinate.
     */
    private javax.swing.JComboBox targetvaliableinn1;
    // End of variables declaration//GEN-END:variables
}
