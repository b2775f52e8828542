/*
 * Provides a fixed-size window for editing a function of x, y, z and t as text. Keypad buttons
 * insert their token at the caret, BS removes one character, and C clears the field. A document
 * listener copies the field's whole text into the public StringBuilder sb after every insert or
 * removal, so callers read the current function from sb. newizedpanel2 loads a function into the
 * field, and the listener refreshes sb from it. The 戻る and 決定 buttons are public and get no
 * handlers here, so the owning code must attach their actions.
 */
package window;

import javax.swing.event.DocumentEvent;

/**
 * 関数を編集するエディターウィンドウ.
 *
 */
public class InputF extends javax.swing.JFrame {

    private static final long serialVersionUID = 1L;

    /*編集中の関数*/
    public StringBuilder sb = new StringBuilder();
    /*キーパッドの各ボタンが挿入する文字列*/
    private static final String[] keys = {
        "7", "8", "9", "+", "-", "sin(", "asin(", "sinh(",
        "4", "5", "6", "*", "/", "cos(", "acos(", "cosh(",
        "1", "2", "3", "^", "(", "tan(", "atan(", "tanh(",
        "0", ".", "x", "y", ")", "exp(", "ln(", "log(",
        "z", "t", "abs("};

    /**
     * Creates new form InputF
     */
    public InputF() {
        initComponents();
    }

    /**
     * This method is called from within the constructor to initialize the
     * form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPanel2 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jPanel1 = new javax.swing.JPanel();
        jButton28 = new javax.swing.JButton();
        jButton29 = new javax.swing.JButton();
        jButton30 = new javax.swing.JButton();
        jButton49 = new javax.swing.JButton();

        // Closing disposes only this window and does not exit the application.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("関数入力");
        setPreferredSize(new java.awt.Dimension(600, 340));
        setResizable(false);
        // With a null layout nothing is positioned automatically, so each component below needs
        // explicit setBounds.
        getContentPane().setLayout(null);

        jPanel2.setLayout(null);

        jLabel1.setFont(new java.awt.Font("Times New Roman", 2, 14)); // NOI18N
        jLabel1.setText(" f(x,y,z,t) =");
        jPanel2.add(jLabel1);
        jLabel1.setBounds(10, 10, 70, 30);
        jPanel2.add(jTextField1);
        jTextField1.setBounds(85, 10, 490, 30);

        // Both text events rebuild sb. changedUpdate reports attribute changes, not text, so it is
        // left empty.
        jTextField1.getDocument().addDocumentListener(new javax.swing.event.DocumentListener() {
            public void insertUpdate(javax.swing.event.DocumentEvent ev) {
                Textchange(ev);
            }
            public void removeUpdate(javax.swing.event.DocumentEvent ev) {
                Textchange(ev);
            }
            public void changedUpdate(javax.swing.event.DocumentEvent ev) {
            }
        }
        );

        getContentPane().add(jPanel2);
        jPanel2.setBounds(0, 0, 590, 50);

        // Zero rows means as many rows as needed with 8 columns: the 35 keys fill 4 rows of 8,
        // plus 3 on a fifth row.
        jPanel1.setLayout(new java.awt.GridLayout(0, 8, 2, 2));
        /*キーパッド：押すとカーソルの位置に文字列を挿入する*/
        for (String key : keys) {
            javax.swing.JButton keybutton = new javax.swing.JButton(key);
            keybutton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent evt) {
                    // Inserts the token at the caret, or replaces the selected text with it. Each
                    // button keeps its own key from its loop pass.
                    jTextField1.replaceSelection(key);
                }
            });
            jPanel1.add(keybutton);
        }
        getContentPane().add(jPanel1);
        jPanel1.setBounds(10, 55, 570, 180);

        jButton28.setText("BS");
        jButton28.setToolTipText("カーソルの前の一文字を削除します。");
        jButton28.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton28ActionPerformed(evt);
            }
        });
        getContentPane().add(jButton28);
        jButton28.setBounds(10, 250, 80, 30);

        jButton29.setText("C");
        jButton29.setToolTipText("関数をすべて消去します。");
        jButton29.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton29ActionPerformed(evt);
            }
        });
        getContentPane().add(jButton29);
        jButton29.setBounds(100, 250, 80, 30);

        jButton30.setText("戻る");
        getContentPane().add(jButton30);
        jButton30.setBounds(390, 250, 90, 30);

        jButton49.setText("決定");
        getContentPane().add(jButton49);
        jButton49.setBounds(490, 250, 90, 30);

        pack();
    }// </editor-fold>//GEN-END:initComponents

    //関数が編集された時sbをその内容に合わせる。
    private void Textchange(DocumentEvent ev) {
        // Copies the full text rather than applying the event's change, so sb always equals the
        // field. setText fires a removal and then an insertion, so this runs twice.
        sb.delete(0, sb.length());
        sb.append(jTextField1.getText());
    }

    private void jButton28ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton28ActionPerformed
        int caret = jTextField1.getCaretPosition();
        // Selects the single character before the caret, replacing any existing selection. At
        // caret 0 the negative start is clamped to 0, giving an empty selection, so nothing is
        // deleted.
        jTextField1.select(caret - 1, caret);
        jTextField1.replaceSelection("");
    }//GEN-LAST:event_jButton28ActionPerformed

    private void jButton29ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton29ActionPerformed
        // The resulting removal event also empties sb.
        jTextField1.setText("");
    }//GEN-LAST:event_jButton29ActionPerformed

    //編集パネルに関数を読み込む。
    public void newizedpanel2(String func) {
        // setText fires the document listener, so sb holds func afterwards.
        jTextField1.setText(func);
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton28;
    private javax.swing.JButton jButton29;
    /**
     * Public so the owning code can attach the back action.
     */
    public javax.swing.JButton jButton30;
    /**
     * Public so the owning code can attach the confirm action and read sb.
     */
    public javax.swing.JButton jButton49;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    /**
     * Public, so outside code can edit the text directly, and sb still follows through the
     * listener.
     */
    public javax.swing.JTextField jTextField1;
    // End of variables declaration//GEN-END:variables
}
