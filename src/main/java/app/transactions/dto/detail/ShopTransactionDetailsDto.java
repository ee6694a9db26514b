/*
 * Holds the id and name of a shop nested in a transaction, filled by Gson from the id and name
 * keys; a missing id reads as 0 because the field is a primitive int.
 */
package app.transactions.dto.detail;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ShopTransactionDetailsDto {

	@SerializedName("id")
	private int id;
	@SerializedName("name")
	private String name;

	public final String getName() {
		return name;
	}

	/**
	 * Matches only another ShopTransactionDetailsDto with the same id and a name equal under
	 * null-safe comparison, so a shop whose name differs between two responses does not compare
	 * equal.
	 */
	@Override
	public boolean equals(Object other) {
		if (this != other) {
			if (other instanceof ShopTransactionDetailsDto) {
				ShopTransactionDetailsDto otherDto = (ShopTransactionDetailsDto) other;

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
		int result = id * 31;
		result = result + (name != null ? name.hashCode() : 0);

		return result;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ShopTransactionDetailsDto(").append("id=").append(id);
		builder.append(", name=").append(name);
		builder.append(")");

		return builder.toString();
	}

}
