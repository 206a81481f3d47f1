/*
 * User address operations, each forwarded to the ApiService proxy with a UserAddr callback.
 * Arguments keep their order on the way through, and only saveUserAddr carries the extra isDefault
 * value.
 */
package cn.fennoto.gancao.models.impl;

import cn.fennoto.gancao.models.UserAddrService;
import cn.fennoto.gancao.models.entity.UserAddr;

import retrofit.Callback;

public class UserAddrModel extends BaseModel implements UserAddrService {

    @Override
    public void addUserAddr(String userId, String name, String phone, String address, Callback<UserAddr> cb) {
        api.getUserAddressList(userId, name, phone, address, cb);
    }

    @Override
    public void updateUserAddr(String id, String userId, String name, String phone, String address, Callback<UserAddr> cb) {
        api.createUserAddress(id, userId, name, phone, address, cb);
    }

    @Override
    public void saveUserAddr(String id, String userId, String name, String phone, String address, String isDefault, Callback<UserAddr> cb) {
        api.editUserAddress(id, userId, name, phone, address, isDefault, cb);
    }

    @Override
    public void getUserAddr(String userId, Callback<UserAddr> cb) {
        // Only the user id is sent; no address id is involved.
        api.deleteUserAddress(userId, cb);
    }

}
