/*
 * Turns a formula written in a loose math notation into a JavaScript expression and evaluates it
 * for given x, y, z and t. setf, or the one-argument constructor, runs fize, which inserts implied
 * multiplication, rewrites a/b as a*(b)^(-1) and brackets exponents, then stores the result in
 * strf. Each f call runs recogf on strf to bracket variables, prefix functions with "Math." and
 * turn ^ into Math.pow. It then substitutes the four numbers, checks the text against
 * EXPRESSION_PATTERN and evaluates it with the JavaScript script engine. The loop counter i, the
 * bracket counters and inistr/finstr are instance fields used as scratch space, so calls on one
 * instance share them.
 */
package solrotia;

import java.util.regex.Pattern;

import javax.script.ScriptEngine;
import javax.script.ScriptEngineManager;
import javax.script.ScriptException;

public final class solrotia_2 {

    /**
     * After setf this holds fize's output, not the raw input; the default constructor leaves it
     * empty without running fize.
     */
    private String strf; //補完前の方程式を指定
    private String header="Math."; //f()に関する関数（sin, cos, exp等）には"Math."を付け加える
    /**
     * Last value returned by f, overwritten on each call.
     */
    private double result; //fで計算した値
    /**
     * Being a field rather than a local, it is shared by both passes of recogf and by every call
     * on the same instance.
     */
    private int i ; //recogfの中でのループ用のカウンタ
    /**
     * fize resets it before each scan. Nested fize calls reset it too, which does no harm because
     * every recursive call comes just before the enclosing scan loop ends.
     */
    private int bkakonum =0; //fize, recogfの内側でbracketの位置を見つける時に使う
    private int fkakonum =0; //recogfの内側でbracketの位置を見つける時に使う
    private int repeatnum; //setfで0に初期化されるカウンタ

    //これらは^が出現するたびにrecogfの内部で使う
    private String inistr; //^以前から始まった式を格納する
    private String finstr; //^以後からの式を格納する

    //評価できる式の構成要素（数値、演算子、括弧、Mathの関数と定数）
    private static final Pattern EXPRESSION_PATTERN = Pattern.compile(
        "(?:Math\\.(?:asin|acos|atan|abs|sinh|sin|cosh|cos|tanh|tan|exp|log10|log|pow|PI)"
        + "|Infinity|NaN|[0-9.E+\\-*/(),\\s])*");

    //コンストラクタ
    public solrotia_2(){
        strf="";
    }
    /**
     * Runs setf so that strf holds the preprocessed form at once.
     */
    public solrotia_2(String func){
        strf=func;
        setf(strf);
    }

    //方程式のセッタ
    public void setf(String func){
        repeatnum=0;
        strf=fize(func);
    }

  //省略された「*」を補い、除算を^(-1)に変換する関数
  public String fize(String equation){
    StringBuilder sb = new StringBuilder("");
    StringBuilder sb2 = new StringBuilder("");
    char ch1, ch2;
    int len = equation.length();

    for(int n=0; n<len; n++){ //nはiでないことに注意　iはrecogf用
      ch1=equation.charAt(n);
      sb.append(ch1);
      // The last character has no successor, so nothing can be inserted after it.
      if(n==len-1) break;
      ch2=equation.charAt(n+1);

      // A character pair decides the insertion: "2x" becomes "2*x" and "(x+1)(x-1)" becomes
      // "(x+1)*(x-1)".
      switch(ch1){
      case 'X':
      case 'x':
      case 'y':
      case 'z':
        switch(ch2){
          case '(':
          case 'X':
          case 'P':
          case '1':
          case '2':
          case '3':
          case '4':
          case '5':
          case '6':
          case '7':
          case '8':
          case '9':
          case 's':
          case 'c':
          case 't':
          case 'e':
          case 'a':
          case 'l':
          case 'x':
          case 'y':
          case 'z':
            sb.append('*'); //xの後に括弧などの変数が来た場合、「*」を補う。
            break;
          default:;
            break;
        }
        break;

      case ')':
        switch(ch2){
          case '(':
          case 'X':
          case 'P':
          case '1':
          case '2':
          case '3':
          case '4':
          case '5':
          case '6':
          case '7':
          case '8':
          case '9':
          case 'x':
          case 'y':
          case 'z':
          case 's':
          case 'c':
          case 't':
          case 'e':
          case 'a':
          case 'l':
            sb.append('*'); //閉じ括弧の後に変数や括弧が来た場合、「*」を補う。
          default: ;
          break;
        }
        break;
      case 'I': //定数が与えられた場合
      case '0':
      case '1':
      case '2':
      case '3':
      case '4':
      case '5':
      case '6':
      case '7':
      case '8':
      case '9':
        switch(ch2){
          case 'X':
          case 'x':
          case 'y':
          case 'z':
          case '(':
          case 's':
          case 'c':
          case 't':
          case 'e':
          case 'a':
          case 'l':
            sb.append('*'); //定数の場合も同様
          default: ;
          break;
        }
        break;

      // Division becomes multiplication by a reciprocal. A "1/" at the start, or right after + or
      // -, drops both the 1 and the slash, so "1+1/x" becomes "1+(x)^(-1)". Otherwise the slash
      // turns into '*', so "x/2+1" becomes "x*(2)^(-1)+1".
      case '/':
        if(n!=1){
          if(equation.indexOf("+1/",n-2)==n-2 || equation.indexOf("-1/",n-2)==n-2){
            sb.deleteCharAt(sb.length()-1);
            sb.deleteCharAt(sb.length()-1);
          }else{
            sb.deleteCharAt(sb.length()-1);
            sb.append("*");
          }
        }else if(equation.indexOf("1/",0)==0){
          sb.deleteCharAt(sb.length()-1);
          sb.deleteCharAt(sb.length()-1);
        }else{
          sb.deleteCharAt(sb.length()-1);
          sb.append("*");
        }
        // The divisor is collected into sb2 up to the first +, -, * or / at bracket depth zero, an
        // unmatched ')', or the end of input. It is then rewritten recursively and wrapped as
        // "(...)^(-1)".
        sb2.delete(0,sb2.length());
        bkakonum=0;
        for(int l=n+1; l<len; l++){
          ch2=equation.charAt(l);
          switch(ch2){
          case '(':
            bkakonum++;
            sb2.append(ch2);
            break;
          case ')':
            bkakonum--;
            if(bkakonum<0){
              sb.append("(");
              sb.append(fize(sb2.toString()));
              sb.append(")^(-1)");
              // n=l-1 makes the outer loop's n++ land on the terminator, which is then copied
              // normally; l=l+len ends the scan.
              n=l-1;
              l=l+len;
              break;
            }
            sb2.append(ch2);
            if(l==len-1){
              sb.append("(");
              // A divisor that reaches the end and is fully bracketed, like "(x+1)" in "1/(x+1)",
              // loses its outer pair, giving "(x+1)^(-1)" rather than doubled brackets.
              sb.append(fize(isbracketed(sb2.toString())?sb2.substring(1,sb2.length()-1):sb2.toString())); //全体が()の時だけ外す
              sb.append(")^(-1)");
              n=l;
            }
            break;
          case '+':
          case '-':
          case '*':
          case '/':
            if(bkakonum==0){
              sb.append("(");
              sb.append(fize(sb2.toString()));
              sb.append(")^(-1)");
              n=l-1;
              l=l+len;
            }else{
              sb2.append(ch2);
            }
            break;
          default:
            sb2.append(ch2);
            if(l==len-1){
              sb.append("(");
              sb.append(fize(sb2.toString()));
              sb.append(")^(-1)");
              n=l;
            }
            break;
          }
        }
        break;

      case '^': //指数部を括弧で囲む
        // Uses the same scan as division but without the reciprocal, so "x^2+1" becomes "x^(2)+1".
        // recogf therefore sees an exponent that begins with '(' and ends at its matching ')'.
        sb2.delete(0,sb2.length());
        bkakonum=0;
        for(int l=n+1; l<len; l++){
          ch2=equation.charAt(l);
          switch(ch2){
          case '(':
            bkakonum++;
            sb2.append(ch2);
            break;
          case ')':
            bkakonum--;
            if(bkakonum<0){
              sb.append("(");
              sb.append(fize(sb2.toString()));
              sb.append(")");
              n=l-1;
              l=l+len;
            }else{
              sb2.append(ch2);
              if(l==len-1){
                sb.append("(");
                sb.append(fize(isbracketed(sb2.toString())?sb2.substring(1,sb2.length()-1):sb2.toString()));
                sb.append(")");
                n=l;
              }
            }
            break;
          case '+':
          case '-':
          case '*':
          case '/':
            if(bkakonum==0){
              sb.append("(");
              sb.append(fize(sb2.toString()));
              sb.append(")");
              n=l-1;
              l=l+len;
            }else{
              sb2.append(ch2);
            }
            break;
          default:
            sb2.append(ch2);
            if(l==len-1){
              sb.append("(");
              sb.append(fize(sb2.toString()));
              sb.append(")");
              n=l;
            }
            break;
          }
        }
        break;

      // A recognised function name is copied in full and n skips past it, so its inner letters are
      // never read as variables. Without the skip, the final 's' of "cos" would be handled as a
      // new token.
      case 's':
        if (equation.indexOf("sinh", n)==n){
          sb.append("inh");
          n=n+3;
        }else if(equation.indexOf("sin", n)==n){
          sb.append("in");
          n=n+2;
        }else{
          sb.append('*');
        }
        break;
      case 'c':
        if (equation.indexOf("cosh", n)==n){
          sb.append("osh");
          n=n+3;
        }else if(equation.indexOf("cos", n)==n){
          sb.append("os");
          n=n+2;
        }else{
          sb.append('*');
        }
        break;
      case 't':
        if (equation.indexOf("tanh", n)==n){
          sb.append("anh");
          n=n+3;
        }else if(equation.indexOf("tan", n)==n){
          sb.append("an");
          n=n+2;
        }else if("(XP123456789sctealxyz".indexOf(ch2)>=0){
          sb.append('*'); //x,y,zの場合と同様
        }
        break;
      case 'e':
        if (equation.indexOf("exp", n)==n){
          sb.append("xp");
          n=n+2;
        }else{
          sb.append('*');
        }
        break;
      case 'a':
        if (equation.indexOf("asin", n)==n){
          sb.append("sin");
          n=n+3;
        }else if(equation.indexOf("acos", n)==n){
          sb.append("cos");
          n=n+3;
        }else if(equation.indexOf("atan", n)==n){
          sb.append("tan");
          n=n+3;
        }else if(equation.indexOf("abs", n)==n){
          sb.append("bs");
          n=n+2;
        }else{
          sb.append('*');
        }
        break;
      case 'l':
        // "ln" is tested before "log"; the two share only the first letter, so the order does not
        // change the result.
        if (equation.indexOf("ln", n)==n){
          sb.append("n");
          n=n+1;
        }else if(equation.indexOf("log", n)==n){
          sb.append("og");
          n=n+2;
        }else{
          sb.append('*');
        }
        break;
      default: ;
      break;
      }
    }
    // Prints every result, including each recursive one.
    System.out.println(sb);
    return sb.toString();
  }


  //式全体が一つの括弧で囲まれているか（sin(x)や(x+1)(x+2)はfalse）
  private boolean isbracketed(String str){
    int kakonum=0;
    for(int k=0; k<str.length()-1; k++){
      if(str.charAt(k)=='(') kakonum++;
      if(str.charAt(k)==')') kakonum--;
      if(kakonum==0) return false;
    }
    return true;
  }

    //入力した補完前の方程式のゲッタ
    public String getbeforef(){
        // Returns fize's output, the form before recogf adds "Math." and pow.
        return strf;
    }



    //ゲッタ（double型で与えられた変数を方程式に当てはめてから計算し、値を返す）
    public double f(double x, double y, double z, double t) throws ScriptException{
        StringBuilder sb = new StringBuilder(); //新しく文字列を連結するためのオブジェクト生成
        String newf = recogf(); //方程式の補完
        int length = newf.length(); //補完後の方程式の長さを保存

      for(int k=0; k<length; k++){
        char ch1 = newf.charAt(k);
        switch(ch1){
        case 'x':
          if(k!=0){
            // The x of "exp" sits one character after its 'e', so it is kept as a letter.
            if (newf.indexOf("exp", k-1)==k-1){
              sb.append(ch1);
            }else{
              sb.append(x);
            }
          }else{
            sb.append(x); //""でないことに注意！！
          }
          break;
        case 'y':
          sb.append(y);
          break;
        case 'z':
          sb.append(z);
          break;
        case 't':
          if(k!=0){
            // A t is kept when it is the third letter of "Math", starts "tan" or "tanh", or is the
            // second letter of "atan"; any other t becomes the value.
            if(k!=1&&newf.indexOf("Math", k-2)==k-2){
              sb.append(ch1);
            }else if(newf.indexOf("tanh", k)==k){
              sb.append(ch1);
            }else if (newf.indexOf("atan", k-1)==k-1){
              sb.append(ch1);
            }else if (newf.indexOf("tan", k)==k){
              sb.append(ch1);
            }else{
              sb.append(t);
            }
          }else{
            sb.append(t); //""でないことに注意！！
          }
          break;
        default:
          sb.append(ch1);
          break;
        }
      }

        System.out.println(sb);
        //JavaScriptエンジンを取得する
        ScriptEngineManager factory = new ScriptEngineManager();
        ScriptEngine engine = factory.getEngineByName("JavaScript");
        //計算を実行
        String expression = sb.toString();
        // The whitelist check comes before any evaluation, so leftover letters or other characters
        // raise ScriptException instead of reaching the engine.
        if(!EXPRESSION_PATTERN.matcher(expression).matches()){
            throw new ScriptException("Unsupported expression: " + expression);
        }
        // The cast expects the engine to return a numeric value.
        result=((Number)engine.eval(expression)).doubleValue();

        return result;
    }




    //方程式の補完をする関数
    public String recogf(){
      int i2;

        int length = strf.length();
        StringBuilder sb = new StringBuilder();

        for(i=0; i<length; i++){
          char ch1 = strf.charAt(i);
          switch(ch1){
          case 'x':
            sb.append("(x)");
            break;
          case 'y':
            sb.append("(y)");
            break;
          case 'z':
            sb.append("(z)");
            break;
          case 'a':
            sb.append(header);
            if (strf.indexOf("asin", i)==i){
              sb.append("asin");
              i=i+3;
            }else if(strf.indexOf("acos", i)==i){
              sb.append("acos");
              i=i+3;
            }else if(strf.indexOf("atan", i)==i){
              sb.append("atan");
              i=i+3;
            }else if(strf.indexOf("abs", i)==i){
              sb.append("abs");
              i=i+2;
            }else{
              sb.append("(a)");
            }
            break;
          case 's':
            if (strf.indexOf("sinh", i)==i){
              sb.append(header);
              sb.append("sinh");
              i=i+3;
            }else if(strf.indexOf("sin", i)==i){
              sb.append(header);
              sb.append("sin");
              i=i+2;
            }else{
              sb.append("(s)");
            }
            break;
          case 'c':
            if (strf.indexOf("cosh", i)==i){
              sb.append(header);
              sb.append("cosh");
              i=i+3;
            }else if(strf.indexOf("cos", i)==i){
              sb.append(header);
              sb.append("cos");
              i=i+2;
            }else{
              sb.append("(c)");
            }
            break;
          case 't':
            if (strf.indexOf("tanh", i)==i){
              sb.append(header);
              sb.append("tanh");
              i=i+3;
            }else if(strf.indexOf("tan", i)==i){
              sb.append(header);
              sb.append("tan");
              i=i+2;
            }else{
              sb.append("(t)");
            }
            break;
          case 'e':
            if (strf.indexOf("exp", i)==i){
              sb.append(header);
              sb.append("exp");
              i=i+2;
            }else{
              sb.append("(e)");
            }
            break;
          case 'l':
            sb.append(header);
            if (strf.indexOf("log", i)==i){
              sb.append("log10");
              i=i+2;
            }else if(strf.indexOf("ln", i)==i){
              sb.append("log");
              i=i+1;
            }else{
              sb.append("(l)");
            }
            break;
          case 'P':
            if (strf.indexOf("PI", i)==i){
              sb.append(header);
              sb.append("PI"); //Math.PIとするため
              i=i+1;
            }else{
              sb.append("(P)");
            }
            break;
          default:
            sb.append(ch1);
            break;
          }
        }


        //一旦計算した方程式を再度検討（すべての^をMath.powに置き換える）
        int len0 = sb.length();
        // Scans from the end; after each replacement, len0 and i are reset to the new end, so the
        // search restarts. For "(x)^(2)", the base scan stops at the '(' matching the ')' before
        // ^, giving "(x)". The exponent scan stops at the ')' matching its first '(', giving
        // "(2)". The whole span becomes "Math.pow((x),(2))".
        for(i=len0-1; i>=0; i--){
          char ch1=sb.charAt(i);
          int ini=0, fin=0;

        if(ch1=='^'){//^を探す
          fkakonum=0;
           bkakonum=0;
         // Walks left, counting ')' as +1 and '(' as -1. The base begins at the matching '(',
         // after the first +, -, *, ^ or comma at depth zero, after an unmatched '(', or at the
         // start of the string.
         for(i2=i-1; i2>=0; i2--){  //^以前を検討
            char ch2=sb.charAt(i2);
            switch(ch2){
              case '(': //(を発見
                fkakonum--;
                break;
              case ')': //)を発見
                fkakonum++;
                break;
              default:;
              break;
            }
            if(fkakonum==0&&ch2=='('){//対応する(が見つかった場合
              inistr=sb.substring(i2,i);
              ini=i2;
              break;
            }else if(fkakonum==0&&ch2=='+'){
              inistr=sb.substring(i2+1,i);
              ini=i2+1;
              break;
            }else if(fkakonum==0&&ch2=='-'){
              inistr=sb.substring(i2+1,i);
              ini=i2+1;
              break;
            }else if(fkakonum==0&&ch2=='*'){
              inistr=sb.substring(i2+1,i);
              ini=i2+1;
              break;
            }else if(fkakonum==0&&ch2=='^'){
              inistr=sb.substring(i2+1,i);
              ini=i2+1;
              break;
            }else if(fkakonum==0&&ch2==','){
              inistr=sb.substring(i2+1,i);
              ini=i2+1;
              break;
            }else if(fkakonum<0){//対応しない(の手前で止める
              inistr=sb.substring(i2+1,i);
              ini=i2+1;
              break;
            }else if(i2==0){
              inistr=sb.substring(0,i);
              ini=0;
              break;
            }else{
              continue;//該当せずの場合は繰り返し
            }
          }
          // Walks right with the opposite counting. The exponent ends at the ')' that brings depth
          // back to zero, before the first +, -, * or comma at depth zero, or at the end of the
          // string.
          for(i2=i+1; i2<=len0-1; i2++){ //^以後を検討
            char ch2=sb.charAt(i2);
            switch(ch2){
              case '(': //(を発見
                bkakonum++;
                break;
              case ')': //)を発見
                bkakonum--;
                break;
              default:;
              break;
            }
            if(bkakonum==0&&ch2==')'){//対応する）が見つかった場合
              finstr=sb.substring(i+1,i2+1);
              fin=i2;
              break;
            }else if(bkakonum==0&&ch2=='+'){
              finstr=sb.substring(i+1,i2);
              fin=i2-1;
              break;
            }else if(bkakonum==0&&ch2=='-'){
              finstr=sb.substring(i+1,i2);
              fin=i2-1;
              break;
            }else if(bkakonum==0&&ch2=='*'){
              finstr=sb.substring(i+1,i2);
              fin=i2-1;
              break;
            }else if(bkakonum==0&&ch2==','){
              finstr=sb.substring(i+1,i2);
              fin=i2-1;
              break;
            }else if(i2==len0-1){
              finstr=sb.substring(i+1,len0);
              fin=i2;
              break;

            }else{
              continue;//該当せずの場合は繰り返し
            }
          }
            // ini and fin are inclusive bounds, hence fin+1 as the exclusive end.
            sb.replace(ini, fin+1, header+"pow("+inistr+","+finstr+")"); //^の置き換えを行う
            len0=sb.length();              //sbの長さを更新
            i=len0-1; //iを更新
          }
        }

        return sb.toString();
    }

}
