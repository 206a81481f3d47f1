/*
 * Forwards consultation close and reopen calls to the ApiService proxy, passing type and order id
 * through unchanged.
 */
package cn.fennoto.gancao.models.impl;

import cn.fennoto.gancao.models.ConsultCloseService;
import cn.fennoto.gancao.models.entity.CloseConsult;

import retrofit.Callback;

public class CloseConsultModel extends BaseModel implements ConsultCloseService {

    @Override
    public void closeConsult(String type, String orderId, Callback<CloseConsult> cb) {
        api.closeDirection(type, orderId, cb);
    }

    @Override
    public void reopenConsult(String type, String orderId, Callback<CloseConsult> cb) {
        // Takes the same arguments as closeConsult, so the two differ only in which ApiService
        // method they call.
        api.closeRandomlyConsult(type, orderId, cb);
    }
}
