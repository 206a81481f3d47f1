/*
 * Implements InvoiceService by forwarding to the inherited api proxy. createInvoice passes its
 * eight strings unchanged, and fetchInvoice sends the user id to getInvoice.
 */
package cn.fennoto.gancao.models.impl;

import cn.fennoto.gancao.models.InvoiceService;
import cn.fennoto.gancao.models.entity.Invoice;

import retrofit.Callback;

public class InvoiceModelImpl extends BaseModel implements InvoiceService {
  @Override
  public void createInvoice(String param1, String param2, String param3, String param4, String param5, String param6, String param7, String param8, Callback<Invoice> callback) {
    // The strings map by position, matching InvoiceService's order from orderId through address.
    api.createInvoice(param1, param2, param3, param4, param5, param6, param7, param8, callback);
  }

  @Override
  public void fetchInvoice(String param1, Callback<Invoice> callback) {
    api.getInvoice(param1, callback);
  }
}
