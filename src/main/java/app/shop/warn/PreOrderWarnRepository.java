package app.shop.warn;

public interface PreOrderWarnRepository {
    String getText();

    boolean isWarned();

    void warn();
}
