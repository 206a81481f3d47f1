/*
 * Three mutable public static strings, each starting empty.
 */
package cn.fennoto.gancao.payutils.config;

public class PayConfig {
    public static String cacheKeyA = "";
    public static String cacheKeyB = "";
    public static String cacheKeyC = "";
}
