package com.mellatro.model;

/**
 * One paid media entry of PaymentInformationSummaryModel's list. No caller reads its members.
 */
public class PaymentInformationPaidMediaModel extends ModelBase {
}
