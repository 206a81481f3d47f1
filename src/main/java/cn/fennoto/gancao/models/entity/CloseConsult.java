package cn.fennoto.gancao.models.entity;

public class CloseConsult extends Status {
}
