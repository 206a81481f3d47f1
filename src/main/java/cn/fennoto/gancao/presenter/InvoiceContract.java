/*
 * Contract to submit invoice details for an order with receiver information, or to load an invoice
 * by order id.
 */
package cn.fennoto.gancao.presenter;

public interface InvoiceContract {
    void loadInvoice(String invoiceType, String orderId, String patientName, String receiverName,
                     String receiverAddr, String receiverPhone, String receiverZipcode, String notes);

    void loadInvoiceById(String orderId);
}
