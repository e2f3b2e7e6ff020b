package com.mellatro.model;

/**
 * One news entry of a PaymentInformationNewsCategoryModel's list. No caller reads its members.
 */
public class PaymentInformationNewsModel extends ModelBase {
}
