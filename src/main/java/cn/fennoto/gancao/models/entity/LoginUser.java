/*
 * Holds a user's phone and photo as public, directly writable String fields.
 */
package cn.fennoto.gancao.models.entity;

import java.io.Serializable;

public class LoginUser implements Serializable {
    public String phone;
    public String photo;
}
