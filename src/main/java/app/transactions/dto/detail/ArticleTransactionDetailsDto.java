/*
 * Holds the id and name of a news item nested in a transaction, read by Gson from the id and name
 * keys. Instances are equal only when both id and name match, and TransactionDetailsDto relies on
 * this in its own equals.
 */
package app.transactions.dto.detail;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ArticleTransactionDetailsDto {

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
			if (other instanceof ArticleTransactionDetailsDto) {
				ArticleTransactionDetailsDto otherDto = (ArticleTransactionDetailsDto) other;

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
		// id times 31 plus the name's hash, or 0 for a null name: id 5 with no name gives 155.
		int result = id * 31;
		result = result + (name != null ? name.hashCode() : 0);

		return result;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ArticleTransactionDetailsDto(").append("id=").append(id);
		builder.append(", name=").append(name);
		builder.append(")");

		return builder.toString();
	}

}
