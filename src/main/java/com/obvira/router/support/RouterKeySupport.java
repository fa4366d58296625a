/*
 * Declares group id lookup and assignment per table name, building keys from a group id, and the
 * inherited cache reload.
 */
package com.obvira.router.support;

import com.obvira.cache.support.CacheEvictSupport;

public interface RouterKeySupport extends CacheEvictSupport {

	final String NAMED_PARAMETER_JDBC_TEMPLATE_GROUP_KEY = "NAMED_PARAMETER_JDBC_TEMPLATE_GROUP_KEY";

	String getGroupId(String tableName);

	String getKey(String groupId, String methodName, Object key);

	String setGroupId(String tableName, String versionId);

}
