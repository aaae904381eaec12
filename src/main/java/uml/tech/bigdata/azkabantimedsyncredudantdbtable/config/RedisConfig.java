/*
 * Exposes one Spring bean, a StringRedisTemplateExt that RedisSDK builds in cluster mode from the
 * spring.redis.cluster.nodes property.
 */
package uml.tech.bigdata.azkabantimedsyncredudantdbtable.config;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

import uml.tech.bigdata.sdkredis.RedisSDK;
import uml.tech.bigdata.sdkredis.ext.StringRedisTemplateExt;

@Configuration
public class RedisConfig {

    /**
     * Spring injects this before the bean method runs, and the method passes the raw string to
     * RedisSDK.cluster without parsing it.
     */
    @Value("${spring.redis.cluster.nodes}")
    String nodes;

    /**
     * 基于集群节点创建 redis 模板
     */
    @Bean
    public StringRedisTemplateExt stringRedisTemplateExt() {
        return new RedisSDK().cluster(nodes);
    }
}
