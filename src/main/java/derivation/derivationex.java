/*
 * Differentiates expression text symbolically and returns the result as text. targetf passes the
 * input through solrotia_2, splits it into signed terms at depth-0 '+' and '-', splits each term
 * into factors at depth-0 '*', and stores them under the nesting level repeatf. getdf then applies
 * the product rule, asking comparef for each factor's derivative. comparef handles powers, named
 * functions, X and constants, and for a parenthesized group raises repeatf and runs targetf and
 * getdf on its content. targetf must run before getdf, gettargetf or getdf(double), and zero and
 * one are recognised by inspecting result text.
 */
package derivation;

import javax.script.ScriptException;

import solrotia.solrotia_2;

/**
 * 任意函数求（偏）导器，引擎
 *
 */
public class derivationex {
    /**
     * Column 0 holds a whole term with its leading sign and columns 1 onward its factors; more
     * than 20 levels, 10 terms or 9 factors throw ArrayIndexOutOfBoundsException.
     */
    private String[][][] part=new String[20][10][10];//[函数位数][加减号后的项数][项内因式后的数值]
    private String oldfs="";
    private double newn;
    private char ch1=' ',ch2;
    /**
     * Current nesting level: comparef raises it before differentiating a group's content and
     * lowers it on each return from that branch, so each level fills its own slice of part, memn0
     * and memn1.
     */
    private int repeatf=0;
    /**
     * Number of terms targetf stored at each level; at least 1 after any split, since the last
     * term is stored unconditionally.
     */
    private int[] memn0=new int[20];
    /**
     * Per level and term, the next free column of part, i.e. one more than the factor count; a
     * term with no characters stays at 1 and yields no products in getdf.
     */
    private int[][] memn1=new int[20][10];
    /**
     * Loop positions kept per level so targetf and getdf running one level down leave the caller's
     * loop state intact; comparef calls at the same level still share m[repeatf].
     */
    private int[] i=new int[20],k=new int[20],m=new int[20],n=new int[20];
    /**
     * kakonum is the parenthesis depth both splitting passes use; formemn1 counts terms during the
     * factor pass.
     */
    private int formemn1,kakonum;
    /**
     * Concatenates the level-0 terms in order; as each keeps its sign, this reproduces the text
     * targetf split there, so it needs a prior targetf call at level 0.
     */
    public String gettargetf(){
        StringBuilder sb=new StringBuilder();
        for(int seg=0;seg<memn0[0];seg++){
            sb.append(part[0][seg][0]);
        }
        return sb.toString();
    }

    /**
     * 将要求导的函数先分段
     *
     * @param eq    传递过来的要求导的函数文本
     */
    public void targetf(String eq){
        //重置变量　
        StringBuilder sb=new StringBuilder();
        StringBuilder sb1=new StringBuilder();
        // The text split below is what solrotia_2 returns from getbeforef after setf(eq), not eq
        // itself.
        solrotia_2 regf=new solrotia_2();regf.setf(eq);oldfs=regf.getbeforef();
        //一、将函数按照加减号分段分段　
        kakonum=0;
        memn0[repeatf]=0;
        formemn1=0;
        int len=oldfs.length();
        for(m[repeatf]=0;m[repeatf]<len;m[repeatf]++){
            ch1=oldfs.charAt(m[repeatf]);
            switch (ch1){
                case '(':kakonum++;sb.append(ch1);break;
                case ')':kakonum--;sb.append(ch1);break;
                // A '+' or '-' at depth 0 closes the current term and opens the next with that
                // sign, so X^2-sin(X)+3 gives X^2, -sin(X) and +3; text starting with a sign gets
                // an empty first term.
                case '+':
                    if(kakonum==0){
                        part[repeatf][memn0[repeatf]][0]=sb.toString();
                        System.out.println("("+repeatf+","+memn0[repeatf]+"["+repeatf+"],0)  "+part[repeatf][memn0[repeatf]][0]);
                        memn0[repeatf]++;
                        // An end of len clears the builder, since StringBuilder.delete clamps an
                        // end past its length.
                        sb.delete(0,len);
                        sb.append(ch1);
                    }
                    else
                        sb.append(ch1);
                    break;
                case '-':
                    if(kakonum==0){
                        part[repeatf][memn0[repeatf]][0]=sb.toString();
                        System.out.println("("+repeatf+","+memn0[repeatf]+"["+repeatf+"],0)  "+part[repeatf][memn0[repeatf]][0]);
                        memn0[repeatf]++;
                        sb.delete(0,len);
                        sb.append(ch1);
                    }
                    else
                        sb.append(ch1);
                    break;
                default:sb.append(ch1);
            }
        }
        // The last term has no sign after it, so it is stored once the scan ends.
        part[repeatf][memn0[repeatf]][0]=sb.toString();
        System.out.println("("+repeatf+","+memn0[repeatf]+"["+repeatf+"],0)  "+part[repeatf][memn0[repeatf]][0]);
        memn0[repeatf]++;
        //二、将各函数分段后的函数按照乘号分段分段　　从第一行逐行
        kakonum=0;
        for(int seg=0;seg<memn0[repeatf];seg++){
            // Column 0 holds the whole term, so factor columns start at 1; formemn1 equals seg
            // here because it advances once per term.
            memn1[repeatf][formemn1]=1;
            for(int pos=0;pos<part[repeatf][seg][0].length();pos++){
                ch1=part[repeatf][seg][0].charAt(pos);
                //判断在不在括号内　
                switch (ch1){
                    case '(':kakonum++;break;
                    case ')':kakonum--;break;
                    default:                            }
                // Only a '*' at depth 0 splits, so +3*X*sin(X*2) gives +3, X and sin(X*2); the
                // term's sign stays on its first factor, and parentheses are copied into the
                // factor.
                if(kakonum==0&&(ch1=='*')){
                    part[repeatf][seg][memn1[repeatf][formemn1]]= sb1.toString();
                    System.out.println("("+repeatf+","+seg+"["+repeatf+"],"+memn1[repeatf][formemn1]+"["+repeatf+","+formemn1+"])  "+part[repeatf][seg][memn1[repeatf][formemn1]]);
                    memn1[repeatf][formemn1]++;sb1.delete(0,sb1.length());
                }
                else{
                    sb1.append(ch1);
                    if(pos==(part[repeatf][seg][0].length()-1)){
                        part[repeatf][seg][memn1[repeatf][formemn1]]= sb1.toString();
                        System.out.println("("+repeatf+","+seg+"["+repeatf+"],"+memn1[repeatf][formemn1]+"["+repeatf+","+formemn1+"])  "+part[repeatf][seg][memn1[repeatf][formemn1]]);
                        memn1[repeatf][formemn1]++;sb1.delete(0,sb1.length());
                    }
                }
            }
            formemn1++;sb1.delete(0,sb1.length());
        }
    }
    /**
     * Product rule over the current level: for each term f1*...*fn it emits one product per k with
     * fk replaced by comparef's derivative, then joins the products that survive; returns 0 when
     * none does.
     */
    public String getdf(){
        StringBuilder sb=new StringBuilder(),sb1=new StringBuilder(),sb2=new StringBuilder();
        //第ｉ项
        for(i[repeatf]=0;i[repeatf]<memn0[repeatf];i[repeatf]++){
            System.out.println("第"+repeatf+"."+i[repeatf]+"回目");
            //第ｋ个乘以ｄｆ
            for(k[repeatf]=1;k[repeatf]<memn1[repeatf][i[repeatf]];k[repeatf]++){
                //第ｍ个也要变
                String afterdf=comparef(part[repeatf][i[repeatf]][k[repeatf]]);
                // comparef may recurse into targetf and getdf one level down, which is why i and k
                // are kept per level; its result is judged by its first character and by being
                // exactly 1.
                ch1=afterdf.charAt(0);
                for(int col=1;col<memn1[repeatf][i[repeatf]];col++){
                    // A derivative starting with '0' zeroes the whole product, so a lone 0* is
                    // written and the other factors are skipped; the product is then dropped
                    // below.
                    if(ch1=='0'){
                        sb2.append(ch1);sb2.append("*");break;
                    }
                    else if(k[repeatf]==col){
                        // A derivative of exactly 1 is left out unless the term has a single
                        // factor, where it is the whole product; e.g. X*sin(X) at k=1 gives just
                        // sin(X).
                        if(ch1=='1'&&afterdf.length()==1){
                            if(memn1[repeatf][i[repeatf]]<=2){
                                sb2.append(afterdf);sb2.append('*');
                            }
                        }
                        else{
                            sb2.append(afterdf);sb2.append('*');
                        }
                    }
                    else {
                        sb2.append(part[repeatf][i[repeatf]][col]);sb2.append('*');
                    }
                }
                sb2.deleteCharAt(sb2.length()-1);
                // The (-1)* that dcos and dacos emit becomes a sign when a term sign precedes it:
                // +(-1)*sin(X) turns into -sin(X) and -(-1)*sin(X) into +sin(X); only the first
                // match of each pattern is rewritten.
                if(sb2.indexOf("+(-1)*")>=0){
                    sb2.replace(sb2.indexOf("+(-1)*"),sb2.indexOf("+(-1)*")+6,"-");
                }
                if(sb2.indexOf("-(-1)*")>=0){
                    sb2.replace(sb2.indexOf("-(-1)*"),sb2.indexOf("-(-1)*")+6,"+");
                }

                // A product whose text begins with '0' is discarded; both branches do the same.
                if(i[repeatf]==0&&sb2.charAt(0)=='0'){
                    sb2.delete(0,sb2.length());
                }
                else if (sb2.charAt(0)=='0'){
                    sb2.delete(0,sb2.length());
                }
                else{
                    sb1.append(sb2.toString());
                    // Only the first term's products get a trailing '+': later terms carry their
                    // sign on the first factor, and comparef keeps that sign as a prefix, so their
                    // products already begin with + or -.
                    if(i[repeatf]==0){
                        sb1.append("+");
                    }
                    sb2.delete(0,sb2.length());
                }
            }
            // An empty sb1 means every product of this term was dropped, so the term adds nothing.
            if(sb1.length()==0){
                sb1.delete(0,sb1.length());
            }
            else{
                // Removes the separator left after the first term's last product.
                if(sb1.charAt(sb1.length()-1)=='+'){
                    sb1.deleteCharAt(sb1.length()-1);
                }
                sb.append(sb1.toString());
                System.out.println("After All "+sb.toString());
                sb1.delete(0,sb1.length());
            }
        }
        if(sb.length()==0){
            return "0";
        }
        else
            return sb.toString();
    }


    //------------------------------------------------------------------

    //  分别处理各函数形式⑴ y=ln(x),y=a^x,y=e^x
    private String comparef(String func){
        // Returns the derivative text of one factor. It copies characters into sb as a prefix and
        // returns once it meets '^' or a known function name at depth 0, a closing parenthesis at
        // the end, or the last character.
        int len=func.length();
        int offsets=0;
        StringBuilder sb=new StringBuilder(),sb1=new StringBuilder(),sb2=new StringBuilder();
        int skakonum=0;
        ch1=func.charAt(0);
        // offsets skips a leading sign when the base or a group's content is cut out, while sb
        // keeps the sign so it prefixes the result.
        if(ch1=='+'||ch1=='-')         offsets++;

            // comparef calls at the same level overwrite m[repeatf], so each branch below makes
            // them only after its last use of the scan position.
            for(m[repeatf]=0;m[repeatf]<len;m[repeatf]++) {
            ch1 = func.charAt(m[repeatf]);
            switch (ch1) {
                case '(':
                    skakonum++;
                    sb.append(ch1);continue;
                // A ')' that is also the last character marks a group such as -(X^2+1): the
                // content from offsets+1 up to that ')' is split and differentiated one level
                // deeper through targetf and getdf.
                case ')':
                    skakonum--;
                    sb.append(ch1);
                    if(!(m[repeatf]!=(len-1)))
                    {
                        sb1.delete(0,len);
                        sb1.append(sb.substring(offsets+1,len-1));
                        // repeatf rises before targetf so the content gets its own slot, and every
                        // return in this branch lowers it again.
                        repeatf++;targetf(sb1.toString());
                        String df=getdf();
                        if(df.length()==0) {
                            repeatf--;return "0";
                        }
                        // An unsigned group whose content differentiates to exactly 1 reports 1,
                        // letting getdf omit the factor.
                        if (df.charAt(0)=='1'&&df.length()==1&&offsets==0){
                            repeatf--;return "1";
                        }
                        if(df.charAt(0)=='0') {
                            repeatf--;return "0";
                        }
                        else {
                            // Otherwise the derivative replaces the content inside the original
                            // sign and parentheses: (X^2+1) becomes (2.0*X) when getbeforef
                            // returns X^2+1 unchanged, since +1 yields 0.
                            sb.replace(offsets + 1, len - 1, df);repeatf--;
                            return sb.toString();
                        }
                    }
                    else
                        continue;
            }

            // Pattern checks run only outside parentheses; inside, characters just accumulate in
            // sb further down.
            goto1:if(skakonum==0) {
                //T1#--------------------------------------------------------

                //T1.1#--------^----------------------------------------------------------------
                goto2:switch (ch1) {
                    // The base is the text between the sign and '^', the exponent all text after
                    // it; sb is emptied to be rebuilt from these. Every path here returns, so case
                    // 'a' is never entered from it.
                    case '^':
                        sb.delete(0,m[repeatf]);sb1.append(func.substring(offsets,m[repeatf]));sb2.append(func.substring(m[repeatf]+1,len));
                        String gx=comparef(sb1.toString());
                        // An exponent beginning with a digit 1 to 9 takes the power rule; any
                        // other first character, such as '(', a letter or 0, takes the general
                        // rule.
                        switch (sb2.charAt(0)){
                            case '1':case '2':case '3':case '4':case '5':case '6':case '7':case '8':case '9':
                                if(gx.charAt(0)=='0')
                                    return "0";
                                else {
                                    String exponent=sb2.toString();
                                    // Power rule: X^3 gives 3.0*X^(2.0) from dxn, after the sign
                                    // prefix and times gx unless gx is exactly 1; a non-numeric
                                    // exponent makes Double.valueOf throw NumberFormatException.
                                    sb.append(func.substring(0,offsets));sb.append(dxn(Double.valueOf(exponent),sb1.toString()));
                                    if(gx.charAt(0)=='1'&&(gx.length()==1)) {
                                        return sb.toString();
                                    }
                                    else {
                                        sb.append('*');sb.append(gx);
                                        return sb.toString();
                                    }
                                }
                            default:
                                // General rule for u^v: the whole factor times (v'*ln(u) +
                                // v*u^(-1)*u'), leaving out zero parts, factors of exactly 1, and
                                // the outer parentheses when one part remains; 2^X gives
                                // 2^X*ln(2).
                                String fx=comparef(sb2.toString());
                                if(fx.charAt(0)=='0'&&gx.charAt(0)=='0')
                                    return "0";
                                else {
                                    sb.append(func);sb.append("*");
                                    if(fx.charAt(0)!='0'&&gx.charAt(0)!='0')
                                        sb.append("(");
                                    if(fx.charAt(0)!='0') {
                                        if((fx.charAt(0)!='1'||fx.length()!=1))
                                            { sb.append(fx); sb.append("*"); }
                                        sb.append("ln(");sb.append(sb1.toString());sb.append(")");
                                    }
                                    if(fx.charAt(0)!='0'&&gx.charAt(0)!='0')
                                        sb.append("+");
                                    if(gx.charAt(0)!='0'){
                                        sb.append(sb2.toString());
                                        sb.append("*");
                                        sb.append(sb1.toString());
                                        sb.append("^(-1)");
                                        if((gx.charAt(0)!='1'||gx.length()!=1))
                                        { sb.append("*("); sb.append(gx); sb.append(")"); }
                                    }
                                    if(fx.charAt(0)!='0'&&gx.charAt(0)!='0')
                                        sb.append(")");
                                    return sb.toString();
                                }
                        }
                    //T1.2#--------a----------------------------------------------------------------
                    case 'a':
                        // A name matches only when it starts at the current position. The argument
                        // is all text after it, parentheses included, so asin(X) passes (X); the
                        // result is prefix, outer derivative, then the argument's derivative
                        // unless that is exactly 1.
                        if(func.indexOf("asin",m[repeatf])==m[repeatf]){
                            ch2=func.charAt(m[repeatf]+4);
                            for(int idx=m[repeatf]+4;idx<len;idx++){
                                char ch3=func.charAt(idx);
                                sb2.append(ch3);
                            }
                            sb.append(dasin(sb2.toString()));
                            String parts3=comparef(sb2.toString());
                            // A zero inner derivative makes the whole result 0, discarding the
                            // prefix and outer part.
                            if(parts3.charAt(0)=='0')
                                return "0";
                            if(parts3.charAt(0)=='1'&&parts3.length()==1)
                                return sb.toString();
                            else {
                                sb.append("*");
                                sb.append(parts3);
                                return sb.toString();
                            }
                        }
                        else if(func.indexOf("acos",m[repeatf])==m[repeatf]){
                            ch2=func.charAt(m[repeatf]+4);
                            for(int idx=m[repeatf]+4;idx<len;idx++){
                                char ch3=func.charAt(idx);
                                sb2.append(ch3);
                            }
                            sb.append(dacos(sb2.toString()));
                            String parts4=comparef(sb2.toString());
                            if(parts4.charAt(0)=='0')
                                return "0";
                            if(parts4.charAt(0)=='1'&&parts4.length()==1)
                                return sb.toString();
                            else {
                                sb.append("*");
                                sb.append(parts4);
                                return sb.toString();
                            }
                        }
                        else if(func.indexOf("atan",m[repeatf])==m[repeatf]){
                            ch2=func.charAt(m[repeatf]+4);
                            for(int idx=m[repeatf]+4;idx<len;idx++){
                                char ch3=func.charAt(idx);
                                sb2.append(ch3);
                            }
                            sb.append(datan(sb2.toString()));
                            String parts4=comparef(sb2.toString());
                            if(parts4.charAt(0)=='0')
                                return "0";
                            if(parts4.charAt(0)=='1'&&parts4.length()==1)
                                return sb.toString();
                            else {
                                sb.append("*");
                                sb.append(parts4);
                                return sb.toString();
                            }
                        }
                        break goto2;
                    //T1.3#--------s-----------------------------------------------------------------
                    case 's':
                        // sinh is tested before sin because sin also matches at the start of sinh;
                        // cosh and tanh are ordered the same way.
                        if(func.indexOf("sinh",m[repeatf])==m[repeatf]){
                            ch2=func.charAt(m[repeatf]+4);
                            for(int idx=m[repeatf]+4;idx<len;idx++){
                                char ch3=func.charAt(idx);
                                sb2.append(ch3);
                            }
                            sb.append(dsinh(sb2.toString()));
                            String parts4=comparef(sb2.toString());
                            if(parts4.charAt(0)=='0')
                                return "0";
                            if(parts4.charAt(0)=='1'&&parts4.length()==1)
                                return sb.toString();
                            else {
                                sb.append("*");
                                sb.append(parts4);
                                return sb.toString();
                            }
                        }
                        else if(func.indexOf("sin",m[repeatf])==m[repeatf]){
                            ch2=func.charAt(m[repeatf]+3);
                            for(int idx=m[repeatf]+3;idx<len;idx++){
                                char ch3=func.charAt(idx);
                                sb2.append(ch3);
                            }
                            // A sign before the name survives as prefix: -sin(X) gives -cos(X)
                            // when the argument's derivative is exactly 1.
                            sb.append(dsin(sb2.toString()));
                            String parts=comparef(sb2.toString());
                            if(parts.charAt(0)=='0')
                                return "0";
                            if(parts.charAt(0)=='1'&&parts.length()==1)
                                return sb.toString();
                            else {
                                sb.append("*"); sb.append(parts);
                                return sb.toString();
                            }
                        }
                        break goto2;
                    //T1.4#--------c-----------------------------------------------------------------
                    case 'c':
                        if(func.indexOf("cosh",m[repeatf])==m[repeatf]){
                            ch2=func.charAt(m[repeatf]+4);
                            for(int idx=m[repeatf]+4;idx<len;idx++){
                                char ch3=func.charAt(idx);
                                sb2.append(ch3);
                            }
                            sb.append(dcosh(sb2.toString()));
                            String parts=comparef(sb2.toString());
                            if(parts.charAt(0)=='0')
                                return "0";
                            if(parts.charAt(0)=='1'&&parts.length()==1)
                                return sb.toString();
                            else {
                                sb.append("*"); sb.append(parts);
                                return sb.toString();
                            }
                        }
                        else if(func.indexOf("cos",m[repeatf])==m[repeatf]){
                            ch2=func.charAt(m[repeatf]+3);
                            for(int idx=m[repeatf]+3;idx<len;idx++){
                                char ch3=func.charAt(idx);
                                sb2.append(ch3);
                            }
                            sb.append(dcos(sb2.toString()));
                            String parts1=comparef(sb2.toString());
                            if(parts1.charAt(0)=='0')
                                return "0";
                            if(parts1.charAt(0)=='1'&&parts1.length()==1)
                                return sb.toString();
                            else {
                                sb.append("*");
                                sb.append(parts1);
                                return sb.toString();
                            }
                        }
                        break goto2;
                    //T1.5#--------t-----------------------------------------------------------------
                    case 't':
                        if(func.indexOf("tanh",m[repeatf])==m[repeatf]){
                            ch2=func.charAt(m[repeatf]+4);
                            for(int idx=m[repeatf]+4;idx<len;idx++){
                                char ch3=func.charAt(idx);
                                sb2.append(ch3);
                            }
                            sb.append(dtanh(sb2.toString()));
                            String parts1=comparef(sb2.toString());
                            if(parts1.charAt(0)=='0')
                                return "0";
                            if(parts1.charAt(0)=='1'&&parts1.length()==1)
                                return sb.toString();
                            else {
                                sb.append("*");
                                sb.append(parts1);
                                return sb.toString();
                            }
                        }else if(func.indexOf("tan",m[repeatf])==m[repeatf]){
                        ch2=func.charAt(m[repeatf]+3);
                        for(int idx=m[repeatf]+3;idx<len;idx++){
                            char ch3=func.charAt(idx);
                            sb2.append(ch3);
                        }
                        sb.append(dtan(sb2.toString()));
                        String parts2=comparef(sb2.toString());
                        if(parts2.charAt(0)=='0')
                            return "0";
                        if(parts2.charAt(0)=='1'&&parts2.length()==1)
                            return sb.toString();
                        else {
                            sb.append("*");
                            sb.append(parts2);
                            return sb.toString();
                        }
                    }
                        break goto2;
                    //T1.6#--------l-----------------------------------------------------------------
                    case 'l':
                        if(func.indexOf("ln",m[repeatf])==m[repeatf]){
                            ch2=func.charAt(m[repeatf]+2);
                            for(int idx=m[repeatf]+2;idx<len;idx++){
                                char ch3=func.charAt(idx);
                                sb2.append(ch3);
                            }
                            sb.append(dln(sb2.toString()));
                            String parts2=comparef(sb2.toString());
                            if(parts2.charAt(0)=='0')
                                return "0";
                            if(parts2.charAt(0)=='1'&&parts2.length()==1)
                                return sb.toString();
                            else {
                                sb.append("*"); sb.append(parts2);
                                return sb.toString();
                            }
                        }
                        else if(func.indexOf("log",m[repeatf])==m[repeatf]){
                            // dlog treats log as a base-10 logarithm: log(X) gives
                            // (ln(10)*(X))^(-1).
                            ch2=func.charAt(m[repeatf]+3);
                            for(int idx=m[repeatf]+3;idx<len;idx++){
                                char ch3=func.charAt(idx);
                                sb2.append(ch3);
                            }
                            sb.append(dlog(sb2.toString()));
                            String parts3=comparef(sb2.toString());
                            if(parts3.charAt(0)=='0')
                                return "0";
                            if(parts3.charAt(0)=='1'&&parts3.length()==1)
                                return sb.toString();
                            else {
                                sb.append("*"); sb.append(parts3);
                                return sb.toString();
                            }
                        }
                        break goto2;
                    //T1.7#--------e-----------------------------------------------------------------
                    case 'e':
                        if(func.indexOf("exp",m[repeatf])==m[repeatf]){
                            for(int idx=m[repeatf]+3;idx<len;idx++){
                                char ch3=func.charAt(idx);
                                sb2.append(ch3);
                            }
                            sb.append(dexp(sb2.toString()));
                            String parts4=comparef(sb2.toString());
                            if(parts4.charAt(0)=='0')
                                return "0";
                            if(parts4.charAt(0)=='1'&&parts4.length()==1)
                                return sb.toString();
                            else {
                                sb.append("*");
                                sb.append(parts4);
                                return sb.toString();
                            }
                        }
                        break goto2;

                    // Other characters at depth 0, such as digits and X, are handled as plain text
                    // below.
                    default:break goto2;
                }
            }//Of T1#--------------------------------------------------------
            // A final X appends 1 to the prefix, so X gives 1 and -X gives -1; any other final
            // character returns 0 and drops the prefix, so 5, +3 and a lowercase x all give 0.
            if(m[repeatf]==(len-1)) {
                switch (ch1){
                    case 'X': sb.append(dx());return sb.toString();
                    default:return dn();
                }
            }
            else {
                switch (ch1){
                    default:sb.append(ch1);break;
                }
            }
        }//匹配完了

        // Reached only when the text ends with '(', since every other last character returns
        // above.
        return "miss";
    }
    /**
     * Builds the derivative text at the current level, which needs a prior targetf, hands it to
     * solrotia_2 through setf and returns what that object's f gives for (x,0,0,0).
     */
    public double getdf(double x) throws ScriptException {
        //求导偏导已结束，用字符串f直接求函数值
        solrotia_2 recogf=new solrotia_2();
        recogf.setf(getdf());
        return recogf.f(x,0,0,0);
    }

    private String dx(){
        return "1";
    }
    /**
     * Power-rule text n*inn^(n-1) in Java's double formatting: n=1 gives 1, n=2 gives 2.0*inn, n=3
     * gives 3.0*inn^(2.0); n-1 is kept in newn.
     */
    private String dxn(double n,String inn){
        newn=n-1;
        if(newn==0)
            return dx();
        else if(newn==1)
            return String.valueOf(n)+"*"+inn;
        else
            return String.valueOf(n)+"*"+inn+"^("+String.valueOf(newn)+")";
    }
    /**
     * The outer-derivative helpers paste inn in as given, so it must carry its own parentheses:
     * dsin of (X) gives cos(X).
     */
    private String dsin(String inn){
        return "cos"+inn;
    }
    /**
     * The (-1)* prefix is the form getdf turns into a sign after + or -.
     */
    private String dcos(String inn){
        return "(-1)*sin"+inn;
    }
    private String dtan(String inn){
        return "(cos"+inn+")^(-2)";
    }
    private String dexp(String inn){
        return "exp"+inn;
    }
    /**
     * Text tei^inn*ln(tei), the derivative of a constant base tei raised to inn, without any inner
     * factor.
     */
    private String dax(String tei,String inn){
        return tei+"^"+inn+"*ln("+tei+")";
    }
    private String dln(String inn){
        return inn+"^(-1)";
    }
    /**
     * Derivative of the base-10 logarithm, 1/(ln(10)*u).
     */
    private String dlog(String inn){
        return "(ln(10)*"+inn+")^(-1)";
    }
    private String dsinh(String inn){
        return "cosh"+inn;
    }
    private String dcosh(String inn){
        return "sinh"+inn;
    }
    private String dtanh(String inn){
        return "(cosh"+inn+")^(-2)";
    }
    /**
     * (1-u^2)^(-0.5); with inn (X) this gives (1-(X)^2)^(-0.5).
     */
    private String dasin(String inn){
        return "(1-"+inn+"^2)^(-0.5)";
    }
    /**
     * Same as dasin with the (-1)* factor getdf can turn into a sign.
     */
    private String dacos(String inn){
        return "(-1)*(1-"+inn+"^2)^(-0.5)";
    }
    private String datan(String inn){
        return "(1+"+inn+"^2)^(-1)";
    }
    private String dn(){
        return "0";
    }
}
