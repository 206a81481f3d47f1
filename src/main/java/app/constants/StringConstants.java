/*
 * Holds fifteen ordinal-named string constants for shared use; as interface fields, each is
 * implicitly public, static and final, so any class can reference them without an instance.
 */
package app.constants;

/**
 * 枚举字符串常量
 *
 */
public interface StringConstants {

    String FIRST_VALUE = "";
    String SECOND_VALUE = "";
    String THIRD_VALUE = "";
    String FOURTH_VALUE = "";
    String FIFTH_VALUE = "";
    String SIXTH_VALUE = "";
    String SEVENTH_VALUE = "";
    String EIGHTH_VALUE = "";
    String NINTH_VALUE = "";
    String TENTH_VALUE = "";
    String ELEVENTH_VALUE = "";
    String TWELFTH_VALUE = "";
    String THIRTEENTH_VALUE = "";
    String FOURTEENTH_VALUE = "";
    String FIFTEENTH_VALUE = "";
}
