/*
 * Builds the data repository by passing the HTTP and local data source singletons to
 * DataRepository.getInstance; AppViewModelFactory calls this once, when it is created.
 */
package com.milarel.passenger.app;

import com.milarel.passenger.data.DataRepository;
import com.milarel.passenger.data.source.http.HttpDataSourceImpl;
import com.milarel.passenger.data.source.local.LocalDataSourceImpl;

/**
 * Description:数据仓库提供者
 */
public class DataRepositoryProvider {
    /**
     * 提供数据仓库(远程数据源 + 本地数据源)
     */
    public static DataRepository provide() {
        return DataRepository.getInstance(HttpDataSourceImpl.getInstance(), LocalDataSourceImpl.getInstance());
    }
}
