/*
 * Checks one full run of the sync program from start to finish. runProgramOnSeededRows runs once
 * before any test. It empties the same tables in all three databases, seeds nrvp as the source,
 * plants rows in bigdata and farm that the run must overwrite, clears the Redis hash, then
 * launches the program and keeps its exit code. The three tests only read what that single run
 * left behind, so none of them reruns the program. execute, rows and connect are the JDBC helpers
 * they all share.
 */
package uml.tech.bigdata.azkabantimedsyncredudantdbtable;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;
import io.lettuce.core.cluster.RedisClusterClient;
import io.lettuce.core.cluster.api.StatefulRedisClusterConnection;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import uml.tech.bigdata.azkabantimedsyncredudantdbtable.util.Constant;

/**
 * Seeds rows through JDBC, runs the program from its start class in a child JVM as Azkaban does
 * (its last runner ends the JVM), then reads the three databases and Redis. Needs the machine
 * that stubs/prepare.sh prepares.
 */
class JobsTest {

    /**
     * nrvp is the only database that gets seeded; bigdata and farm are the databases the program
     * writes into.
     */
    static final String[] DATABASES = {"nrvp", "bigdata", "farm"};

    /**
     * Every table listed here needs an id column, because the copy test orders by it, and each
     * must get at least one seeded row, or that test fails on its emptiness check.
     */
    static final String[] TABLES = {"tr_role_vehicle", "tr_role_org", "tr_user_role", "tr_vehicle_terminal", "tb_role", "tb_vehicle", "tb_user", "tb_org"};

    /**
     * The %s takes the table name, so iot_vehicle_info2 and t_vehicle_info are seeded with the
     * same seven columns, and each caller appends its own VALUES tuples.
     */
    static final String VEHICLE = "INSERT INTO %s (vehicle_id, terminal_id, did, mein, online_status, lon, province_name) VALUES ";

    static final String REDIS_NODE = "redis://127.0.0.1:7000";

    /**
     * Static so the static setup can fill it for the tests; -1 means the program did not finish
     * within the wait.
     */
    static int exitCode;

    @BeforeAll
    static void runProgramOnSeededRows() throws Exception {
        // Clearing first in every database keeps rows from an earlier run out of the counts and
        // comparisons; these DELETEs fail if a database lacks any of the tables.
        for (String db : DATABASES) {
            execute(db, "DELETE FROM t_vehicle_info", "DELETE FROM iot_vehicle_info2", "DELETE FROM tw_nrv_redundant");
            for (String table : TABLES) {
                execute(db, "DELETE FROM " + table);
            }
        }
        // Vehicle 4 is seeded in t_vehicle_info but not in iot_vehicle_info2, and the wide-table
        // test expects it nowhere after the run.
        execute("nrvp",
                VEHICLE.formatted("iot_vehicle_info2") + "(1, 11, 'D1', 'm1-old', 0, 100.0, 'own1'), (2, 12, '', 'm2-old', 0, 100.0, 'own2'), (3, 13, 'D3', 'm3', 2, 100.0, 'own3')",
                VEHICLE.formatted("t_vehicle_info") + "(1, 11, 'D1', 'm1-new', 3, 116.4, '北京市'), (2, 12, '', 'm2-new', 3, 116.4, '北京市'), (4, 14, 'D4', 'm4', 1, 116.4, '北京市')",
                "INSERT INTO tr_role_vehicle VALUES (1, 1, 1), (2, 1, 2)",
                "INSERT INTO tr_role_org VALUES (1, 1, 1)",
                "INSERT INTO tr_user_role VALUES (1, 1, 1)",
                "INSERT INTO tr_vehicle_terminal VALUES (1, 1, 11)",
                "INSERT INTO tb_role VALUES (1, 'admin'), (2, 'guest')",
                "INSERT INTO tb_vehicle VALUES (1, 'VIN0001')",
                "INSERT INTO tb_user VALUES (1, 'alice')",
                "INSERT INTO tb_org VALUES (1, NULL, 'root'), (11, 1, 'branch')",
                // Beijing twice, Guangzhou and Shenzhen for root org 1; Hangzhou for root org 2, then
                // one vehicle without a coordinate and, for org 3, one the address service cannot place.
                "INSERT INTO tw_nrv_redundant VALUES (1, '1#11', 116.40, 39.90), (2, '1#12', 116.45, 39.95), (3, '1', 113.27, 23.13),"
                        + " (4, '1#13#131', 114.06, 22.54), (5, '2#21', 120.13, 30.26), (6, '2', NULL, 30.26), (7, '3', 0.0, 0.0)");
        // bigdata and farm start with vehicle 4 and a role 1 named stale, so the copy test can
        // only pass if the run replaces their contents with nrvp's rows.
        for (String db : new String[]{"bigdata", "farm"}) {
            execute(db, VEHICLE.formatted("t_vehicle_info") + "(4, 14, 'D4', 'm4', 1, 116.4, '北京市')", "INSERT INTO tb_role VALUES (1, 'stale')");
        }
        // Deleting the hash key up front means every field found later was written by this run.
        try (RedisClusterClient client = RedisClusterClient.create(REDIS_NODE); StatefulRedisClusterConnection<String, String> connection = client.connect()) {
            connection.sync().del(Constant.G4_DASHBOARDCNNRIV_VEHICLEDISTRIBUTION);
        }
        // A separate process with the same JDK and classpath keeps the program's JVM exit from
        // ending the test JVM; stdout and stderr both go to target/program.log.
        Process program = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"), AzkabanTimedSyncRedudantDbTableApplication.class.getName())
                .redirectErrorStream(true).redirectOutput(new File("target/program.log")).start();
        // On timeout waitFor returns false and exitCode becomes -1, which fails the distribution
        // test with a pointer to the log.
        exitCode = program.waitFor(5, TimeUnit.MINUTES) ? program.exitValue() : -1;
    }

    @Test
    void vehicleWideTableTakesCachedLiveFieldsInAllThreeDatabases() throws Exception {
        // 1 has a did and takes the cache; 2 has none and keeps its own fields but the cache's mein;
        // 3 has no cache row; 4 is gone from iot_vehicle_info2.
        List<String> expected = List.of("[1, m1-new, 3, 116.4, 北京市]", "[2, m2-new, 0, 100.0, own2]", "[3, m3, 2, 100.0, own3]");
        // The same expectation holds for nrvp as well, so the run rewrites the source wide table
        // too. Row 2, for example, keeps online 0, lon 100.0 and own2 but takes m2-new.
        for (String db : DATABASES) {
            assertEquals(expected, rows(db, "SELECT vehicle_id, mein, online_status, lon, province_name FROM t_vehicle_info ORDER BY vehicle_id"), db);
        }
    }

    @Test
    void relationAndBaseTablesAreCopiedIntoBigdataAndFarm() throws Exception {
        for (String table : TABLES) {
            List<String> source = rows("nrvp", "SELECT * FROM " + table + " ORDER BY id");
            // Without this check, an empty source table copied as empty would pass both
            // comparisons.
            assertFalse(source.isEmpty(), table);
            assertEquals(source, rows("bigdata", "SELECT * FROM " + table + " ORDER BY id"), "bigdata " + table);
            assertEquals(source, rows("farm", "SELECT * FROM " + table + " ORDER BY id"), "farm " + table);
        }
    }

    @Test
    void vehicleDistributionIsCountedPerRootOrgProvinceAndCityThenTheProgramExits() throws Exception {
        // Checked first so that a crashed or hung run is reported by its exit code rather than by
        // missing counts.
        assertEquals(0, exitCode, "see target/program.log");
        // The keys are "org/province" or "org/province/city" and map to vehicleNumber strings;
        // TreeMap keeps them sorted for readable failure output.
        Map<String, String> counts = new TreeMap<>();
        try (RedisClusterClient client = RedisClusterClient.create(REDIS_NODE); StatefulRedisClusterConnection<String, String> connection = client.connect()) {
            // Each hash field is a root org id, and its value is a JSON array of province nodes,
            // each with city children.
            connection.sync().hgetall(Constant.G4_DASHBOARDCNNRIV_VEHICLEDISTRIBUTION).forEach((org, json) -> {
                for (JSONObject province : JSONUtil.parseArray(json).jsonIter()) {
                    counts.put(org + "/" + province.getStr("cityName"), province.getStr("vehicleNumber"));
                    for (JSONObject city : province.getJSONArray("children").jsonIter()) {
                        counts.put(org + "/" + province.getStr("cityName") + "/" + city.getStr("cityName"), city.getStr("vehicleNumber"));
                    }
                }
            });
        }
        // From the seed, org 1 has rows 1 and 2 in Beijing and rows 3 and 4 in Guangzhou and
        // Shenzhen, and org 2 has row 5 in Hangzhou. Row 6 has a NULL lon and row 7 sits at 0,0,
        // so org 3 must have no field at all for the exact map equality to hold.
        assertEquals(Map.of("1/北京市", "2", "1/北京市/北京市", "2", "1/广东省", "2", "1/广东省/广州市", "1", "1/广东省/深圳市", "1",
                "2/浙江省", "1", "2/浙江省/杭州市", "1"), counts);
    }

    /**
     * Opens one connection per call and runs the statements in order; the first SQL error stops
     * the rest and fails the setup.
     */
    static void execute(String db, String... statements) throws Exception {
        try (Connection connection = connect(db); Statement statement = connection.createStatement()) {
            for (String sql : statements) {
                statement.execute(sql);
            }
        }
    }

    /**
     * Renders each row as a List string such as "[1, m1-new, 3, 116.4, 北京市]", so cross-database
     * comparisons also depend on matching column types.
     */
    static List<String> rows(String db, String sql) throws Exception {
        List<String> rows = new ArrayList<>();
        try (Connection connection = connect(db); ResultSet resultSet = connection.createStatement().executeQuery(sql)) {
            while (resultSet.next()) {
                List<Object> row = new ArrayList<>();
                for (int i = 1; i <= resultSet.getMetaData().getColumnCount(); i++) {
                    row.add(resultSet.getObject(i));
                }
                rows.add(row.toString());
            }
        }
        return rows;
    }

    /**
     * All three databases are schemas on one local MariaDB server on port 3306, and each call
     * opens a fresh connection.
     */
    static Connection connect(String db) throws Exception {
        return DriverManager.getConnection("jdbc:mariadb://127.0.0.1:3306/" + db, "root", "");
    }
}
