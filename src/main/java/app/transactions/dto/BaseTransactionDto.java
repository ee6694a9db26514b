package app.transactions.dto;

import d.e.d.q.b;

/**
 * Shared balance snapshot for transaction records; subclasses inherit the before and after values.
 */
public class BaseTransactionDto {

	@b("created_at")
	private String createdAt;
	/**
	 * long, so a missing key reads as 0; the money strings stay null instead.
	 */
	@b("resulting_value")
	private long resultingValue;
	@b("resulting_value_money")
	private String resultingValueMoney;
	@b("initial_value")
	private long initialValue;
	@b("initial_value_money")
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
