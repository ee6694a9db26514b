/*
 * Base for transaction records read by Gson, holding the creation time string and the value before
 * and after the transaction, each both as a long and as a money string; only the creation time and
 * resulting values have getters.
 */
package app.transactions.dto;

import com.google.gson.annotations.SerializedName;

public class BaseTransactionDto {

	@SerializedName("created_at")
	private String createdAt;
	@SerializedName("resulting_value")
	private long resultingValue;
	@SerializedName("resulting_value_money")
	private String resultingValueMoney;
	@SerializedName("initial_value")
	private long initialValue;
	@SerializedName("initial_value_money")
	private String initialValueMoney;

	public final String getCreatedAt() {
		return createdAt;
	}

	public final long getResultingValue() {
		return resultingValue;
	}

	public final String getResultingValueMoney() {
		return resultingValueMoney;
	}

}
