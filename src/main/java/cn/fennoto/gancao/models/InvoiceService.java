/*
 * Contract for creating an invoice for an order and reading one back by user id; each answer
 * arrives through a Retrofit callback.
 */
package cn.fennoto.gancao.models;

import cn.fennoto.gancao.models.entity.Invoice;

import retrofit.Callback;

public interface InvoiceService {
  /**
   * The eight strings are all of one type, so callers must keep this order; a swapped pair still
   * compiles.
   */
  void createInvoice(
      String orderId,
      String title,
      String account,
      String bank,
      String name,
      String consignee,
      String province,
      String address,
      Callback<Invoice> callback);

  void fetchInvoice(String userId, Callback<Invoice> callback);
}
