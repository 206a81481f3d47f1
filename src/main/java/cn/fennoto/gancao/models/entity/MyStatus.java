/*
 * Adds nothing to Status; it only gives the status-and-msg answer its own type.
 */
package cn.fennoto.gancao.models.entity;

public class MyStatus extends Status {
}
