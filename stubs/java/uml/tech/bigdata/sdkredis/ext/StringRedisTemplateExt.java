/*
 * Stand-in for the maker's in-house Redis SDK, which no registry serves: a plain StringRedisTemplate.
 */
package uml.tech.bigdata.sdkredis.ext;

import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.data.redis.core.StringRedisTemplate;

public class StringRedisTemplateExt extends StringRedisTemplate {

    public StringRedisTemplateExt(RedisConnectionFactory connectionFactory) {
        super(connectionFactory);
    }
}
