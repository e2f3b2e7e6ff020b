/*
 * Exception that carries a receipt entity to whoever catches it.
 */
package com.mellatro.comm2.payment.repository.api.exception

import com.mellatro.model.entity.payment.ReceiptEntity

class PostSubscriptionException(val receiptEntity: ReceiptEntity): Exception()
