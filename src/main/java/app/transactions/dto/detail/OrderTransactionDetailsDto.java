/*
 * Holds the order number of an order nested in a transaction, as a string read from order_number.
 * It is the only field, so equality and hashing rest on it alone.
 */
package app.transactions.dto.detail;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class OrderTransactionDetailsDto {

	@SerializedName("order_number")
	private String orderNumber;

	public final String getOrderNumber() {
		return orderNumber;
	}

	@Override
	public boolean equals(Object other) {
		if (this != other) {
			if (other instanceof OrderTransactionDetailsDto) {
				OrderTransactionDetailsDto otherDto = (OrderTransactionDetailsDto) other;

				if (Intrinsics.areEqual(orderNumber, otherDto.orderNumber)) {
					return true;
				}
			}

			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		// The hash is the order number's string hash, or 0 when it is null, so every instance
		// without a number hashes to 0 and compares equal.
		return (orderNumber != null ? orderNumber.hashCode() : 0);
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Prints the field under the label number rather than orderNumber.
		builder.append("OrderTransactionDetailsDto(").append("number=").append(orderNumber);
		builder.append(")");

		return builder.toString();
	}

}
