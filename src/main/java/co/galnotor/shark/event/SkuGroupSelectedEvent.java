package co.galnotor.shark.event;

/**
 * Posted when a product group is chosen.
 */
public class SkuGroupSelectedEvent {
    private final String skuGroupId;
    private final String skuGroupName;

    public SkuGroupSelectedEvent(String skuGroupId, String skuGroupName) {
        this.skuGroupId = skuGroupId;
        this.skuGroupName = skuGroupName;
    }

    public String getSkuGroupId() {
        return skuGroupId;
    }

    public String getSkuGroupName() {
        return skuGroupName;
    }
}
