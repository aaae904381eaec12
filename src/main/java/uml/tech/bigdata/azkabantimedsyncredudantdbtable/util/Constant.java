package uml.tech.bigdata.azkabantimedsyncredudantdbtable.util;

public class Constant {
    public static final String F3014 = "3014";
    public static final String F3006 = "3006";
    /**
     * Rows per replace call in SyncRunner, and the flush size of BigdataSyncRunner's batch writes.
     */
    public static final int BATCH_SIZE = 10000;
    //车辆区域分布
    public static final String G4_DASHBOARDCNNRIV_VEHICLEDISTRIBUTION = "g4:dashboardcnnriv:vehicledistribution";
}
