package c.b;

/** Outcome of BP.pay. */
public interface PListener {
	void succeed();

	void fail(int code, String reason);

	void unknow();
}
