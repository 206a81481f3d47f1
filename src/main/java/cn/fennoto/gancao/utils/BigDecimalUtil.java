/*
 * Arithmetic on doubles or numeric strings carried out through BigDecimal and returned as doubles.
 * The double variants pass through Double.toString first, the String variants parse their text
 * directly, and division rounds half-up to a caller-chosen scale or the default of ten places.
 * formatAmount renders a double with two decimals.
 */
package cn.fennoto.gancao.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class BigDecimalUtil {
    

    // 默认除法运算精度  
    private static final int DEFAULT_SCALE = 10;  
  
    // 这个类不能实例化  
    private BigDecimalUtil() {  
  
    }  
  
    /** 
     * 相加 
     */  
    public static double add2(double v1, double v2) {  
        // Double.toString gives the shortest decimal form, so 0.1 becomes exactly 0.1 rather than
        // its long binary expansion; add2(0.1, 0.2) thus returns 0.3, not 0.30000000000000004.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));  
        BigDecimal b2 = new BigDecimal(Double.toString(v2));  
        return b1.add(b2).doubleValue();  
    }  

    /**
     * Strings are parsed exactly as written; in every String variant a null throws
     * NullPointerException and non-numeric text throws NumberFormatException.
     */
    public static double add3(String v1, String v2) {
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.add(b2).doubleValue();
    }
  
    /** 
     * 相减 
     */  
    public static double subtract2(double v1, double v2) {  
        BigDecimal b1 = new BigDecimal(Double.toString(v1));  
        BigDecimal b2 = new BigDecimal(Double.toString(v2));  
        return b1.subtract(b2).doubleValue();  
    }


    public static double subtract3(String v1, String v2) {
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.subtract(b2).doubleValue();
    }
  
    /** 
     * 相乘 
     */  
    public static double multiply2(double v1, double v2) {  
        BigDecimal b1 = new BigDecimal(Double.toString(v1));  
        BigDecimal b2 = new BigDecimal(Double.toString(v2));  
        // The exact product is turned back into a double, so precision beyond a double's reach is
        // lost only at this last step.
        return b1.multiply(b2).doubleValue();  
    }


    public static double multiply3(String v1, String v2) {
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.multiply(b2).doubleValue();
    }
  
    /** 
     * 相除 
     * @return 两个参数的商 
     */  
    public static double divideWithDefaultScale(double v1, double v2) {  
        // Ten places, half-up: divideWithDefaultScale(1, 3) gives 0.3333333333.
        return divide2(v1, v2, DEFAULT_SCALE);  
    }

    public static double divideWithDefaultScale(String v1, String v2) {
        return divide3(v1, v2, DEFAULT_SCALE);
    }

    /** 
     * 相除 
     * @param scale 
     * 小数点后保留几位 
     * @return 两个参数的商 
     */  
    public static double divide2(double v1, double v2, int scale) {  
        // A scale of zero rounds to a whole number: divide2(7, 2, 0) gives 4.0, since 3.5 rounds
        // half-up.
        if (scale < 0) {  
            throw new IllegalArgumentException(  
                    "The scale must be a positive integer or zero");  
        }  
  
        BigDecimal b1 = new BigDecimal(Double.toString(v1));  
        BigDecimal b2 = new BigDecimal(Double.toString(v2));  
        // A zero divisor throws ArithmeticException; divide2(2, 3, 2) rounds 0.666... up to 0.67.
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }


    /**
     * 相除
     * @param scale
     * 小数点后保留几位
     * @return 两个参数的商
     */
    public static double divide3(String v1, String v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }

        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        // Same rounding as divide2, but the operands keep exactly the digits written in the
        // strings.
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }


    public static String formatAmount(double amount){  
        String amountStr = "";  
        try {  
            // DecimalFormat rounds half-even by default and uses the default locale's symbols, so
            // 0.125 gives "0.12", 5 gives "5.00", and the decimal separator may not be a dot.
            DecimalFormat df = new DecimalFormat("0.00");   
            amountStr = df.format(amount);  
        } catch (Exception e) {  
            e.printStackTrace();  
        }   
        // An empty string comes back only if formatting threw.
        return amountStr;   
    }  


}
