package cn.fennoto.gancao.models.entity;

/**
 * Only named as the parameter type of a profile-fetch callback in TreatmentDetailActivity;
 * no member of it is read.
 */
public class UserProfile {
}
