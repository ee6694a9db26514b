/*
 * Holds the id and name of an offer nested in a transaction, filled by Gson. equals, hashCode and
 * toString all use both fields, so two offers with the same id but different names are not equal.
 */
package app.transactions.dto.detail;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class OfferTransactionDetailsDto {

	@SerializedName("id")
	private int id;
	@SerializedName("name")
	private String name;

	public final String getName() {
		return name;
	}

	@Override
	public boolean equals(Object other) {
		if (this != other) {
			if (other instanceof OfferTransactionDetailsDto) {
				OfferTransactionDetailsDto otherDto = (OfferTransactionDetailsDto) other;

				if (id == otherDto.id && Intrinsics.areEqual(name, otherDto.name)) {
					return true;
				}
			}

			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		// For id 2 and a name whose hash is 10, the result is 2 times 31 plus 10, which is 72.
		int result = id * 31;
		result = result + (name != null ? name.hashCode() : 0);

		return result;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("OfferTransactionDetailsDto(").append("id=").append(id);
		builder.append(", name=").append(name);
		builder.append(")");

		return builder.toString();
	}

}
