package cn.fennoto.gancao.presenter;

public interface OrderService {
    void loadOrder(String id);
}
