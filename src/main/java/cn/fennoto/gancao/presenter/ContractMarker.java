/*
 * Declares no members, so implementing it adds nothing to a class.
 */
package cn.fennoto.gancao.presenter;

public interface ContractMarker {
}
