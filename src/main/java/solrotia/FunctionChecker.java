/*
 * Checks a formula string held in one buffer: setf loads the text, and the checkers then scan that
 * same buffer. PrenthesesChecker compares bracket totals. LettertypeChecker rejects characters
 * outside a fixed set of operators, digits, variable letters and known function names.
 * Rangechecker uses getDrawfunction to cut out the operand after each division, logarithm, inverse
 * sine or cosine, and tangent, then evaluates it through a solrotia_2 instance at the given x, y,
 * z, t to catch domain errors. The String-returning checks give the literal "true" on success and
 * a Japanese message otherwise.
 */
package solrotia;

import javax.script.ScriptException;

public class FunctionChecker {
    /**
     * Holds the formula under check; setf replaces its whole content, and the scanning methods
     * read from it.
     */
    private  StringBuilder sb;
    /**
     * Reset and recounted on every PrenthesesChecker call, and readable after it returns.
     */
    public int rightprenthesis,leftprenthesis;
    public double xmax,xmin,ymax,ymin,zmax,zmin,tmax,tmin;
    public FunctionChecker(){
        sb = new StringBuilder();
        rightprenthesis = 0;leftprenthesis = 0;
        xmax = 0;xmin = 0;ymax = 0;ymin = 0;zmax = 0;zmin = 0;tmax = 0; tmin = 0;
    }
    public FunctionChecker(String func){
        // setf is final, so a subclass cannot override the call made here while the object is
        // still being built.
        sb = new StringBuilder();setf(func);
        rightprenthesis = 0;leftprenthesis = 0;
        xmax = 0;xmin = 0;ymax = 0;ymin = 0;zmax = 0;zmin = 0;tmax = 0; tmin = 0;
    }
    
    public final void setf(String func){
        sb.delete(0, sb.length());
        sb.append(func);
    }
    
    /**
     * Only the totals of '(' and ')' are compared, not their nesting order, so ")x(" passes with
     * [1,1]. On a mismatch the message carries [left,right].
     */
    public String PrenthesesChecker(){
        rightprenthesis = 0;leftprenthesis = 0;
        char c;
        for(int i=0;i<sb.length();i++){
            c = sb.charAt(i);
            switch(c){
                case '(':
                    leftprenthesis++;break;
                case ')':
                    rightprenthesis++;break;
            }
        }
        if(leftprenthesis == rightprenthesis){
            return "true";
        }
        return "･括弧の数があっていません。 ["+leftprenthesis+","+rightprenthesis+"]  ";
    }
    
    /**
     * Lets through operators, digits, '.', the letters A to D, x, y, z and t, and any function
     * name that starts at the current position. Every other character is added to out as "c," and
     * clears properity.
     */
    public String LettertypeChecker(){
        StringBuilder out = new StringBuilder();
        int position;
        char c;
        boolean properity = true;
        out.append("[");
        for(int i=0;i<sb.length();i++){
            c = sb.charAt(i);
            switch(c){
                case 'a':
                    // indexOf(name, i) == i means the name starts exactly here; adding 3 plus the
                    // loop's own i++ moves past a four-letter name, and adding 2 moves past a
                    // three-letter one.
                    position = sb.indexOf("asin",i);
                    if(position == i){i=i+3;break;}
                    position = sb.indexOf("acos",i);
                    if(position == i){i=i+3;break;}
                    position = sb.indexOf("atan",i);
                    if(position == i){i=i+3;break;}
                    position = sb.indexOf("abs",i);
                    if(position == i){i=i+2;break;}
                    out.append(c).append(",");properity = false;
                    break;
                case 'c':
                    // Longer names are tried before their prefixes, so "cosh(x)" jumps from 0 to
                    // the '(' at 4 instead of stopping after "cos" and leaving 'h' to be flagged.
                    position = sb.indexOf("cosh",i);
                    if(position == i){i=i+3;break;}
                    position = sb.indexOf("cos",i);
                    if(position == i){i=i+2;break;}
                    out.append(c).append(",");properity = false;
                    break;
                case 'e':
                    position = sb.indexOf("exp",i);
                    if(position == i){i=i+2;break;}
                    out.append(c).append(",");properity = false;
                    break;
                case 'l':
                    position = sb.indexOf("log",i);
                    if(position == i){i=i+2;break;}
                    position = sb.indexOf("ln",i);
                    if(position == i){i=i+1;break;}
                    out.append(c).append(",");properity = false;
                    break;
                case 's':
                    position = sb.indexOf("sinh",i);
                    if(position == i){i=i+3;break;}
                    position = sb.indexOf("sin",i);
                    if(position == i){i=i+2;break;}
                    out.append(c).append(",");properity = false;
                    break;
                // Unlike the other letter cases, a 't' that starts no tangent name is accepted
                // without flagging, so it stands as the variable t.
                case 't':
                    position = sb.indexOf("tanh",i);
                    if(position == i){i=i+3;break;}
                    position = sb.indexOf("tan",i);
                    if(position == i){i=i+2;break;}
                    break;
                case '+':case '-':case '*':case '/':case '^':case'(':case')':case'.':
                case '0':case '1':case '2':case '3':case '4':case '5':case '6':case '7':case '8':case '9':
                case 'A':case'B':case'C':case'D':case 'x':case 'y': case 'z': break;
                default :
                    out.append(c).append(",");
                    properity = false;
            }
        }
        // Drops the trailing comma. When nothing was flagged it removes the '[' instead, which has
        // no effect because "true" is returned.
        out.deleteCharAt(out.length()-1);
        out.append("]");
        if(properity == true){
            return "true";
        }
        return "･不正な文字が含まれています。  "+out.toString();
    }
    //index以降の部分式を、括弧の外の演算子または閉じ括弧の手前まで取り出す
    private String getDrawfunction (int index){
        // Depth kakonum rises on '(' and falls on ')'. A +, -, * or / at depth 0, or a ')' closing
        // a bracket opened before index, ends the loop by pushing i past the end. Example:
        // "ln(x+1)*2" from index 2 gives "(x+1)", and "1/x+2" from index 2 gives "x"; '^' never
        // stops the scan.
        StringBuilder out = new StringBuilder();
        int kakonum = 0;
        char c;
        for(int i=index;i<sb.length();i++){
            c = sb.charAt(i);
        switch(c) {
                case '+':case'-':case '*':case '/':
                    if(kakonum == 0){i=i+sb.length();break;}
                    out.append(c);break;
                case '(':
                    kakonum++;out.append(c);break;
                case ')':
                    kakonum--;
                    if(kakonum < 0){i=i+sb.length();break;}
                    out.append(c);break;
                default:
                    out.append(c);break;
            }
        }
        // Echoes each extracted operand to standard output as a side effect.
        System.out.println(out.toString());
        return out.toString();
    }
    
    public String Rangechecker(double x,double y,double z,double t){
        // Delegates to the eight-argument form with 0 for A, B, C and D.
        return Rangechecker(x,y,z,t,0,0,0,0);
    }
    
    public String Rangechecker(double x,double y,double z,double t,double A,double B,double C,double D){
        // The first failing test returns its message with the operand's start position. A
        // ScriptException from evaluation becomes the format-error message. Example: in "1/(x-1)"
        // at x=1, '/' is found at 1, "(x-1)" evaluates to 0, and position 2 is reported.
        solrotia_2 regf = new solrotia_2();
        double f;
        // i moves in steps of two, so each operator kind is searched again from later starts; an
        // occurrence keeps being found and retested until i passes it.
        for(int i=0;i<sb.length()-2;i=i+2){
            if(sb.toString().indexOf("/",i)>-1){
                regf.setf(getDrawfunction(sb.toString().indexOf("/",i)+1));
                try{
                    f = regf.f(x, y, z, t);
                }catch(ScriptException ex){
                    return "･関数の書式に問題があります。";
                }
                if(f == 0){
                    return "･分母には０を代入できません。("+(sb.toString().indexOf("/",i)+1)+")";
                }
            }
            if(sb.toString().indexOf("ln",i)>-1){
                regf.setf(getDrawfunction(sb.toString().indexOf("ln",i)+2));
                try{
                    f = regf.f(x, y, z, t);
                }catch(ScriptException ex){
                    return "･関数の書式に問題があります。";
                }
                // Both ln and log need a strictly positive argument, so 0 fails as well.
                if(f<=0){
                    return "･含まれている対数関数の定義域を逸脱しています。("+(sb.toString().indexOf("ln",i)+2)+")";
                }
            }
            if(sb.toString().indexOf("log",i)>-1){
                regf.setf(getDrawfunction(sb.toString().indexOf("log",i)+3));
                try{
                    f = regf.f(x, y, z, t);
                }catch(ScriptException ex){
                    return "･関数の書式に問題があります。";
                }
                if(f<=0){
                    return "･含まれている対数関数の定義域を逸脱しています。("+(sb.toString().indexOf("log",i)+3)+")";
                }
            }
            if(sb.toString().indexOf("asin",i)>-1){
                regf.setf(getDrawfunction(sb.toString().indexOf("asin",i)+4));
                try{
                    f = regf.f(x, y, z, t);
                }catch(ScriptException ex){
                    return "･関数の書式に問題があります。";
                }
                if(f<-1 || f>1){
                    return "･含まれている逆正弦関数の定義域を逸脱しています。("+(sb.toString().indexOf("asin",i)+4)+")";
                }
            }
            if(sb.toString().indexOf("acos",i)>-1){
                regf.setf(getDrawfunction(sb.toString().indexOf("acos",i)+4));
                try{
                    f = regf.f(x, y, z, t);
                }catch(ScriptException ex){
                    return "･関数の書式に問題があります。";
                }
                if(f<-1 || f>1){
                    return "･含まれている逆余弦関数の定義域を逸脱しています。("+(sb.toString().indexOf("acos",i)+4)+")";
                }
            }
            if(sb.toString().indexOf("tan",i)>-1){
                // Skips "tanh" by the letter after "tan" and "atan" by the letter before it, so
                // only a bare tan is tested. continue ends this step, since the tangent test is
                // the last one.
                char c = sb.charAt(sb.toString().indexOf("tan",i)+3);
                if(c == 'h'){continue;}
                if( sb.toString().indexOf("tan",i) != 0 ){c = sb.charAt(sb.toString().indexOf("tan",i)-1);if(c == 'a'){continue;}}
                regf.setf(getDrawfunction(sb.toString().indexOf("tan",i)+3));
                try{
                    f = regf.f(x, y, z, t);
                }catch(ScriptException ex){
                    return "･関数の書式に問題があります。";
                }
                // Flags an argument whose remainder by π has magnitude exactly π/2, as for f =
                // π/2. The test is exact equality on doubles.
                if(Math.abs(f % Math.PI)== Math.PI/2){
                    return "･90+nπ度は正接関数の定義域ではありません。("+(sb.toString().indexOf("tan",i)+3)+")";
                }
            }
        }
        return "true";
    }
    
    public boolean Abschecker(){
        // True whenever "abs" appears anywhere in the text.
        if(sb.toString().indexOf("abs")>-1){
            return true;
        }
        return false;
    }
    
    public String IntegralRangeChecker(char variable, double max, double min){
        // Returns "true" only when max is strictly greater than min. A reversed range and an empty
        // range get separate messages led by the variable letter; for example, 'x' with max 1 and
        // min 2 gives the reversed-range message.
        if(max<min){
            return variable+"の範囲が間違っています。";
        }else if(max == min){
            return variable+"の範囲が存在していません。";
        }
        return "true";
    }
    
}
