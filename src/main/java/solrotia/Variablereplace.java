/*
 * Rewrites formula strings character by character without parsing them. The chtoX-style methods
 * swap one lowercase variable for an uppercase placeholder, and the Xtoch-style methods turn a
 * placeholder back into any given character. OneValiableDelete puts a parenthesised number in
 * place of one variable, and monoValiablize, diValiablize and triValiablize chain it to leave one,
 * two or three of x, y, z, t free. The 'x' of "exp" and the 't' that starts "tan" are protected
 * and copied unchanged.
 */
package solrotia;

public class Variablereplace {
    /**
     * Picks the rewriter for the lowercase variable, with 'X' as its replacement. Any character
     * other than x, y, z or t yields the string "miss" instead of a formula.
     */
    public String chtoX(char valiable,String func){//valiable:抜き出す文字,func：数式
        switch(valiable){
            case 'x':
                return xtoCh(func,'X');
            case 'y':
                return ytoCh(func,'X');
            case 'z':
                return ztoCh(func,'X');
            case 't':
                return ttoCh(func,'X');
            default:
                return "miss";
        }
    }
    /**
     * Same dispatch as chtoX with 'Y' as the replacement; chtoZ and chtoT differ only in their
     * letter.
     */
    public String chtoY(char valiable,String func){
        switch(valiable){
            case 'x':
                return xtoCh(func,'Y');
            case 'y':
                return ytoCh(func,'Y');
            case 'z':
                return ztoCh(func,'Y');
            case 't':
                return ttoCh(func,'Y');
            default:
                return "miss";
        }
    }
    public String chtoZ(char valiable,String func){
        switch(valiable){
            case 'x':
                return xtoCh(func,'Z');
            case 'y':
                return ytoCh(func,'Z');
            case 'z':
                return ztoCh(func,'Z');
            case 't':
                return ttoCh(func,'Z');
            default:
                return "miss";
        }
    }
    public String chtoT(char valiable,String func){
        switch(valiable){
            case 'x':
                return xtoCh(func,'T');
            case 'y':
                return ytoCh(func,'T');
            case 'z':
                return ztoCh(func,'T');
            case 't':
                return ttoCh(func,'T');
            default:
                return "miss";
        }
    }
    /*
    valiableを大文字で置き換える関数群
    */
    private String xtoCh(final String func,char replacedvaliable){
        StringBuilder sb = new StringBuilder();
        int flength = func.length();
        for(int i=0;i<flength;i++){
            char c = func.charAt(i);
            switch(c){
                case 'x' :
                    // An 'x' at index 0 cannot be the middle of "exp", so it is replaced straight
                    // away.
                    if(i==0){sb.append(replacedvaliable);break;}
                    // The test holds when this 'x' sits between 'e' and 'p'; "xp" is copied and
                    // i++ skips the 'p'. Example: "exp(x)" becomes "exp(X)".
                    if(func.indexOf("exp", i-1) == i-1){sb.append("xp");i++;break;}
                    sb.append(replacedvaliable);break;
                default:
                    sb.append(c);
            }
        }
        return sb.toString();
    }
    private String ytoCh(final String func,char replacedvaliable){
        StringBuilder sb = new StringBuilder();
        int flength = func.length();
        for(int i=0;i<flength;i++){
            char c = func.charAt(i);
            switch(c){
                case 'y':
                    // 'y', and likewise 'z' in ztoCh, has no guard, so every occurrence is
                    // replaced.
                    sb.append(replacedvaliable); break;
                default:
                    sb.append(c);
            }
        }
        return sb.toString();
    }
    private String ztoCh(final String func,char replacedvaliable){
        StringBuilder sb = new StringBuilder();
        int flength = func.length();
        for(int i=0;i<flength;i++){
            char c = func.charAt(i);
            switch(c){
                case 'z':
                    sb.append(replacedvaliable); break;
                default:
                    sb.append(c);
            }
        }
        return sb.toString();
    }
    private String ttoCh(final String func,char replacedvaliable){
        StringBuilder sb = new StringBuilder();
        int flength = func.length();
        for(int i=0;i<flength;i++){
            char c = func.charAt(i);
            switch(c){
                case 't':
                    // At index 0, "tanh" and then "tan" are tried, and the name is copied with i
                    // moved past it. Later in the text only "tan" is tried; the 'h' of a later
                    // "tanh" is then copied by the default case, giving the same text. A 't'
                    // starting "atan" is kept the same way, and any other 't' becomes the
                    // replacement.
                    if( i==0 ){
                        if(func.indexOf("tanh", i) == i){sb.append("tanh");i=i+3;break;}
                        if(func.indexOf("tan",i) == i){sb.append("tan");i=i+2;break;}
                        sb.append(replacedvaliable); break;
                    }
                    if(func.indexOf("tan",i) == i){sb.append("tan");i=i+2;break;}
                    sb.append(replacedvaliable); break;
                default:
                    sb.append(c);
            }
        }
        return sb.toString();
    }
    /*
    大文字のvaliableを指定の文字で置き換える
    */
    public String Xtoch(char ch,String func){
        // Replaces every 'X' with ch and copies everything else. Other capitals such as A to D
        // stay as they are.
        StringBuilder sb = new StringBuilder();
        int flength = func.length();
        for(int i=0;i<flength;i++){
            char c = func.charAt(i);
            switch(c){
                case 'X':
                    sb.append(ch); break;
                default:
                    sb.append(c);
            }
        }
        return sb.toString();
    }
    public String Ytoch(char ch,String func){
        // Same as Xtoch for 'Y'; Ztoch and Ttoch handle 'Z' and 'T'.
        StringBuilder sb = new StringBuilder();
        int flength = func.length();
        for(int i=0;i<flength;i++){
            char c = func.charAt(i);
            switch(c){
                case 'Y':
                    sb.append(ch); break;
                default:
                    sb.append(c);
            }
        }
        return sb.toString();
    }
    public String Ztoch(char ch,String func){
        StringBuilder sb = new StringBuilder();
        int flength = func.length();
        for(int i=0;i<flength;i++){
            char c = func.charAt(i);
            switch(c){
                case 'Z':
                    sb.append(ch); break;
                default:
                    sb.append(c);
            }
        }
        return sb.toString();
    }
    public String Ttoch(char ch,String func){
        StringBuilder sb = new StringBuilder();
        int flength = func.length();
        for(int i=0;i<flength;i++){
            char c = func.charAt(i);
            switch(c){
                case 'T':
                    sb.append(ch); break;
                default:
                    sb.append(c);
            }
        }
        return sb.toString();
    }
    //ひとつの変数を数値で置き換える関数
    private String OneValiableDelete(String func,char deletevaliable,double replacevalue){
        StringBuilder sb = new StringBuilder();
        String x,y,z,t;
        // Each letter's replacement starts as the letter itself, and only the one named by
        // deletevaliable becomes the number. The loop below therefore rewrites just that variable.
        // An unmatched deletevaliable leaves all four unchanged, and the formula is copied as it
        // is.
        x = "x";y = "y";z = "z";t = "t";
        char c;
        switch(deletevaliable){
            case 'x':
                // Parentheses keep a negative value as one operand: "x-y" with y = -3 becomes
                // "x-(-3.0)". String.valueOf gives the double's decimal form, so 2 becomes "2.0".
                x = "("+String.valueOf(replacevalue)+")";y = "y";z = "z";t = "t";
                break;
            case 'y':
                x = "x";y = "("+String.valueOf(replacevalue)+")";z = "z";t = "t";
                break;
            case 'z':
                x = "x";y = "y";z = "("+String.valueOf(replacevalue)+")";t = "t";
                break;
            case 't':
                x = "x";y = "y";z = "z";t = "("+String.valueOf(replacevalue)+")";
                break;
        }
        // Uses the same exp and tan guards as xtoCh and ttoCh, so those function names survive.
        for (int i=0;i<func.length();i++){
            c = func.charAt(i);
            switch (c) {
                case 'x':
                    if(i==0){sb.append(x);break;}
                    if(func.indexOf("exp", i-1) == i-1){sb.append("xp");i++;break;}
                    sb.append(x);break;
                case 'y':
                    sb.append(y);break;
                case 'z':
                    sb.append(z);break;
                case 't':
                    if( i==0 ){
                        if(func.indexOf("tanh", i) == i){sb.append("tanh");i=i+3;break;}
                        if(func.indexOf("tan",i) == i){sb.append("tan");i=i+2;break;}
                        sb.append(t); break;
                    }
                    if(func.indexOf("tan",i) == i){sb.append("tan");i=i+2;break;}
                    sb.append(t); break;
                        
                default :
                    sb.append(c);
            }
        }
        return sb.toString();
    }
    //１つの変数を残すメソッド func:関数 remainvaliable :残す変数
    public String monoValiablize(String func,char remainvaliable,double replacevalue1,double replacevalue2,double replacevalue3){
        // The three values fill the other variables in x, y, z, t order, skipping the kept one:
        // with 'y' kept, value1 goes to x, value2 to z and value3 to t. Each pass changes one
        // letter. For finite values the inserted digits, sign, '.' and 'E' contain no lowercase
        // letter, so later passes leave earlier numbers alone. Any other letter returns "miss".
        String eq = func;
        if(remainvaliable == 'x'){
            eq = OneValiableDelete(eq,'y',replacevalue1);
            eq = OneValiableDelete(eq,'z',replacevalue2);
            eq = OneValiableDelete(eq,'t',replacevalue3);
            return eq;
        }else if(remainvaliable == 'y'){
            eq = OneValiableDelete(eq,'x',replacevalue1);
            eq = OneValiableDelete(eq,'z',replacevalue2);
            eq = OneValiableDelete(eq,'t',replacevalue3);
            return eq;
        }else if(remainvaliable == 'z'){
            eq = OneValiableDelete(eq,'x',replacevalue1);
            eq = OneValiableDelete(eq,'y',replacevalue2);
            eq = OneValiableDelete(eq,'t',replacevalue3);
            return eq;
        }else if(remainvaliable == 't'){
            eq = OneValiableDelete(eq,'x',replacevalue1);
            eq = OneValiableDelete(eq,'y',replacevalue2);
            eq = OneValiableDelete(eq,'z',replacevalue3);
            return eq;
        }else
            return "miss";
    }
    //２つの変数を残すメソッド
     public String diValiablize(String func,String remainvaliable,double replacevalue1,double replacevalue2){
        String eq = func;
        // turn records that one variable has already been replaced. The first letter in x, y, z, t
        // order that is absent from remainvaliable takes value1, the second takes value2, and the
        // method then returns. Example: "xz" replaces y with value1 and t with value2. At most two
        // variables are replaced; if only one is missing, it gets value1.
        boolean turn = false;
        if(remainvaliable.indexOf("x") == -1){
            eq = OneValiableDelete(eq,'x',replacevalue1);turn = true;
        }
        if(remainvaliable.indexOf("y") == -1){
            if(turn){eq = OneValiableDelete(eq,'y',replacevalue2);return eq;}
            eq = OneValiableDelete(eq,'y',replacevalue1);turn = true;
        }
        if(remainvaliable.indexOf("z") == -1){
            if(turn){eq = OneValiableDelete(eq,'z',replacevalue2);return eq;}
            eq = OneValiableDelete(eq,'z',replacevalue1);turn = true;
        }
        if(remainvaliable.indexOf("t") == -1){
            eq = OneValiableDelete(eq,'t',turn ? replacevalue2 : replacevalue1);
        }
        return eq;
    }
    //３つの変数を残すメソッド
    public String triValiablize(String func,String remainvaliable,double replacevalue1){
        // Later checks overwrite earlier ones, so only the last of x, y, z, t missing from
        // remainvaliable is replaced; "xy" replaces t alone. If none is missing, deletetarget
        // stays a space, which matches no variable, and the formula comes back unchanged.
        char deletetarget = ' ';
        if(remainvaliable.indexOf("x") == -1){deletetarget = 'x';}
        if(remainvaliable.indexOf("y") == -1){ deletetarget = 'y';}
        if(remainvaliable.indexOf("z") == -1){ deletetarget = 'z';}
        if(remainvaliable.indexOf("t") == -1){ deletetarget = 't';}
        return OneValiableDelete(func,deletetarget,replacevalue1);
    }
}
