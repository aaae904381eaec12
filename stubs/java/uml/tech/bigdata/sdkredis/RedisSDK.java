/*
 * Stand-in for the maker's in-house Redis SDK, which no registry serves. It holds only what this
 * program calls and hands the work to spring-data-redis's Lettuce cluster connection.
 */
package uml.tech.bigdata.sdkredis;

import java.util.Arrays;

import org.springframework.data.redis.connection.RedisClusterConfiguration;
import org.springframework.data.redis.connection.lettuce.LettuceConnectionFactory;

import uml.tech.bigdata.sdkredis.ext.StringRedisTemplateExt;

public class RedisSDK {

    /**
     * @param nodes comma-separated host:port list of cluster nodes
     */
    public StringRedisTemplateExt cluster(String nodes) {
        LettuceConnectionFactory factory = new LettuceConnectionFactory(new RedisClusterConfiguration(Arrays.asList(nodes.split(","))));
        factory.afterPropertiesSet();
        return new StringRedisTemplateExt(factory);
    }
}
