/*
 * Creates an invoice or fetches one by id through InvoiceModelImpl. Both requests pass the
 * presenter itself as callback and end in handleInvoice, so the view receives an Invoice from
 * either path.
 */
package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.models.InvoiceService;
import cn.fennoto.gancao.models.entity.Invoice;
import cn.fennoto.gancao.models.impl.InvoiceModelImpl;
import cn.fennoto.gancao.presenter.InvoiceContract;
import cn.fennoto.gancao.presenter.StatusChecker;
import cn.fennoto.gancao.ui.view.DataView;

import retrofit.client.Response;

public class InvoicePresenter extends BasePresenter<Invoice> implements InvoiceContract {

    private InvoiceService invoiceModel;

    public InvoicePresenter(DataView<Invoice> invoiceView) {
        super(invoiceView);
        invoiceModel = new InvoiceModelImpl();
    }

    @Override
    public void loadInvoice(String userId, String invoiceId, String orderId, String money, String type, String Invoicetitle, String goods, String receiver) {
        view.showLoading();
        invoiceModel.createInvoice(userId, invoiceId, orderId, money, type, Invoicetitle, goods, receiver,this);
    }

    @Override
    public void loadInvoiceById(String invoiceId) {
        view.showLoading();
        invoiceModel.fetchInvoice(invoiceId, this);
    }

    @Override
    public void success(Invoice invoice, Response response) {
        handleInvoice(invoice, response);
    }

    /**
     * Data is set only when StatusChecker.checkStatus accepts the invoice and view; otherwise
     * nothing happens here.
     */
    public void handleInvoice(Invoice invoice, Response response) {
        if (StatusChecker.checkStatus(invoice, view))
            view.setData(invoice);
    }

}
