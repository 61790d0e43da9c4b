package com.dortanor.amap;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.services.road.Crossroad;
import com.dortanor.utils.util.LogUtils;

import java.util.List;

public class PoiSearchUtils {
    public interface PoiSearchCallback {
        void onResult(RegeocodeResult responsePoiItem, PoiItem responseItem, int page, long requestId);
        void onPoiResult(PoiResult responsePoiResult, int page, long requestId);
    }

    public interface PoiItemCallback {
        void onPoiItem(PoiItem poiItem);
    }

    /**
     * 按poi类型搜索给定位置附近的poi，回调返回的第一个poi
     */

    public static void searchNearestPoi(
            final Context context,
            final LatLonPoint latLonPoint,
            final PoiItemCallback callback) {
        if (callback == null) {
            return;
        }

        String keyword = "餐饮服务|购物服务|住宿服务|连锁酒店|生活服务|风景名胜|商务住宅|地名地址信息|体育休闲服务|医疗保健服务|政府机构|社会团体|科教文化服务|交通设施服务|金融保险服务|公司企业|道路附属设施|汽车销售|公共设施汽车服务|汽车维修|摩托车服务|国际机场|机场|派出所";
        PoiSearch.Query query = new PoiSearch.Query("", keyword);
        query.setPageNum(1);
        query.setPageSize(1);
        query.setLocation(latLonPoint);
        PoiSearch poiSearch = new PoiSearch(context.getApplicationContext(), query);
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult responsePoiResult, int i) {
                List<PoiItem> poiItems = responsePoiResult == null ? null : responsePoiResult.getPois();
                PoiItem poiItem = poiItems == null || poiItems.isEmpty() ? null : poiItems.get(0);
                callback.onPoiItem(poiItem);
            }

            @Override
            public void onPoiItemSearched(PoiItem responsePoiItem, int i) {

            }
        });
        poiSearch.searchPOIAsyn();
    }

    public static void searchPoi(
            final Context context,
            final long requestId,
            final String keyword,
            final boolean isSearchSub,
            final int page,
            final int pageSize,
            final LatLonPoint point,
            final PoiSearch.SearchBound searchBound,
            final PoiSearchCallback callback) {
        if (callback == null) {
            return;
        }

        PoiSearch.Query query = new PoiSearch.Query(keyword, "");
        query.setPageSize(pageSize);//设置每页多少条数据
        query.setPageNum(page);//页码
        query.requireSubPois(isSearchSub);//是否返回子的

        query.setDistanceSort(true);//按照距离排序
        query.setLocation(point);//设置搜索中心点

        PoiSearch poiSearch = new PoiSearch(context.getApplicationContext(), query);
        if (searchBound != null) {
            poiSearch.setBound(searchBound);
        } else {
            poiSearch.setBound(new PoiSearch.SearchBound(point, 1000));//设置限制范围
        }

        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult responsePoiResult, int i) {
                callback.onPoiResult(responsePoiResult, i, requestId);
            }

            @Override
            public void onPoiItemSearched(PoiItem responsePoiItem, int i) {
                callback.onResult(null, responsePoiItem, i, requestId);
            }
        });
        poiSearch.searchPOIAsyn();
    }

    public static void searchNearbyPoiByLatLng(
        final Context context,
        final double lat,
        final double lng,
        final long requestId,
        final boolean isNeedPoi,
        final PoiSearchCallback callback) {
        GeocodeSearch geocodeSearch = new GeocodeSearch(context.getApplicationContext());
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult responseRegeocodeResult, int i) {
                if(!isNeedPoi){
                    //不需要poi时直接返回逆地理编码结果
                    callback.onResult(responseRegeocodeResult, null, 0, requestId);
                    return;
                }

                try {
                    if (responseRegeocodeResult == null
                            || null == responseRegeocodeResult.getRegeocodeAddress()) {
                        callback.onResult(null, null, 0, requestId);
                        return;
                    }
                    RegeocodeAddress regeocodeAddress = responseRegeocodeResult.getRegeocodeAddress();


                    PoiItem poiItem =
                            responseRegeocodeResult.getRegeocodeAddress().getPois().get(0);
                    int poiRadius = poiItem == null ? 5 * 1000 : (int) poiItem.getDistance();
                    for (int i1 = 0;
                         regeocodeAddress.getPois() != null
                                 && i1  < responseRegeocodeResult.getRegeocodeAddress().getPois().size();
                         i1++) {

                        poiItem = responseRegeocodeResult.getRegeocodeAddress().getPois().get(i1);
                        LogUtils.i("Pois:"+poiItem.getTitle()+poiItem.getSnippet());


                        if (poiItem.getDistance() <= poiRadius) {
                            break;
                        }
                    }

                    float poiDis = poiItem == null ? 10000 : poiItem.getDistance();
                    if (poiItem != null) {
                        poiItem.setAdCode(regeocodeAddress.getAdCode());
                        poiItem.setCityName(regeocodeAddress.getCity());
                        poiItem.setCityCode(regeocodeAddress.getCityCode());
                        poiItem.setProvinceName(regeocodeAddress.getProvince());
                    }

                    float crossRoadPoiDis = 20f; // 优先使用20米内的交叉口
                    Crossroad crossroad = null;
                    for (int i1 = 0;
                         regeocodeAddress.getCrossroads() != null
                                 && i1 < regeocodeAddress.getCrossroads().size();
                         i1++) {
                        Crossroad crossroadTemp = regeocodeAddress.getCrossroads().get(i1);
                        LogUtils.i("crossroad:"+crossroadTemp.getFirstRoadName() + crossroadTemp.getSecondRoadName());


                        if (crossroadTemp.getDistance() < crossRoadPoiDis && crossroadTemp.getDistance() < poiDis) {
                            LogUtils.i("crossroad.getDistance():"+crossroadTemp.getDistance()+" poiDis:"+poiDis);
                            crossRoadPoiDis = crossroadTemp.getDistance();
                            crossroad = crossroadTemp;
                        }
                    }

                    if (crossroad != null) {
                        String crossRoadTitle =crossroad.getFirstRoadName()+"和"+crossroad.getSecondRoadName() +"交叉口";
                        PoiItem crossroadPoi =
                                new PoiItem(
                                        crossroad.getId(),
                                        crossroad.getCenterPoint(),
                                        crossRoadTitle,
                                        crossRoadTitle);
                        copyPoiFields(crossroadPoi, poiItem);

                        if(poiItem ==null){
                            crossroadPoi.setAdCode(regeocodeAddress.getAdCode());
                            crossroadPoi.setCityName(regeocodeAddress.getCity());
                            crossroadPoi.setCityCode(regeocodeAddress.getCityCode());
                            crossroadPoi.setProvinceName(regeocodeAddress.getProvince());
                            crossroadPoi.setDirection(crossroad.getDirection());
                            crossroadPoi.setDistance((int) crossroad.getDistance());
                        }


                        LogUtils.i("crossRoadPoi:"+crossroadPoi.getTitle());
                        callback.onResult(responseRegeocodeResult, crossroadPoi, 0, requestId);
                    } else {
                        if (poiItem == null) {
                            callback.onResult(responseRegeocodeResult, null, 0, requestId);
                        } else {
                            if(poiItem.getDistance()>100){
                                PoiItem res =
                                        new PoiItem(
                                                poiItem.getPoiId(),
                                                new LatLonPoint(lat, lng),
                                                poiItem.getTitle() + "附近",
                                                poiItem.getSnippet() + "附近");
                                copyPoiFields(res, poiItem);
                                LogUtils.i("res:"+res.getTitle());
                                callback.onResult(responseRegeocodeResult, res, 0, requestId);
                            }else{
                                LogUtils.i("poiItem:"+poiItem.getTitle());
                                callback.onResult(responseRegeocodeResult, poiItem, 0, requestId);
                            }
                        }
                    }
                } catch (Exception e) {
                    callback.onResult(responseRegeocodeResult, null, 0, requestId);
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult responseGeocodeResult, int i) {

            }
        });
        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(lat, lng), 2000, GeocodeSearch.AMAP);// 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
        geocodeSearch.getFromLocationAsyn(query);
    }

    public static void requestInputTips(Context context,
                                        String keyword, String city, LatLonPoint searchBound,
                                        boolean isLimitCity,
                                        Inputtips.InputtipsListener inputtipsListener) {

        InputtipsQuery inputquery = new InputtipsQuery(keyword, city);
        inputquery.setCityLimit(isLimitCity);//限制在当前城市

        if (searchBound != null) {
            inputquery.setLocation(searchBound);//设置当前位置
        }

        Inputtips inputTips = new Inputtips(context, inputquery);
        inputTips.setInputtipsListener(inputtipsListener);
        inputTips.requestInputtipsAsyn();

    }

    public static void copyPoiFields(PoiItem toPoi, PoiItem poiItem) {
        if (poiItem == null || toPoi == null) {
            return;
        }
        toPoi.setAdCode(poiItem.getAdCode());
        toPoi.setAdName(poiItem.getAdName());
        toPoi.setBusinessArea(poiItem.getBusinessArea());
        toPoi.setCityName(poiItem.getCityName());
        toPoi.setCityCode(poiItem.getCityCode());
        toPoi.setDirection(poiItem.getDirection());
        toPoi.setDistance(poiItem.getDistance());
        toPoi.setEnter(poiItem.getEnter());
        toPoi.setExit(poiItem.getExit());
        toPoi.setIndoorDate(poiItem.getIndoorData());
        toPoi.setPostcode(poiItem.getPostcode());
        toPoi.setProvinceCode(poiItem.getProvinceCode());
        toPoi.setProvinceName(poiItem.getProvinceName());
        toPoi.setTypeCode(poiItem.getTypeCode());
        toPoi.setTypeDes(poiItem.getTypeDes());
    }
}
