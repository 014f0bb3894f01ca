/*
 * Converts between the stored trusted-group record and the group API response. Both directions
 * pass the same seven values in the same order: id, name, description, logo link, logo thumbnail
 * link, status and the installed third-party app value, so the two argument lists mirror each
 * other.
 */
package com.branenia.ao.data.db.mapper;

import com.branenia.ao.data.db.entity.TrustedGroupInfoEntity;
import com.branenia.ao.data.network.api_server.response.ctg.CloseTrustedGroupApiResponse;

public class TrustedGroupInfoMapper implements Mapper<TrustedGroupInfoEntity, CloseTrustedGroupApiResponse> {

    public TrustedGroupInfoMapper() {
    }

    @Override
    public CloseTrustedGroupApiResponse mapFromEntity(TrustedGroupInfoEntity trustedGroupInfoEntity) {
        return new CloseTrustedGroupApiResponse(
                trustedGroupInfoEntity.getCtgId(),
                trustedGroupInfoEntity.getCtgName(),
                trustedGroupInfoEntity.getDescription(),
                trustedGroupInfoEntity.getLogoUrl(),
                trustedGroupInfoEntity.getLogoThumbnailUrl(),
                trustedGroupInfoEntity.getCtgStatus(),
                trustedGroupInfoEntity.getThirdPartInstalledApps());
    }

    @Override
    public TrustedGroupInfoEntity mapToEntity(CloseTrustedGroupApiResponse closeTrustedGroupApiResponse) {
        // If a field is added to one direction, it belongs at the matching position in the other,
        // so the two lists stay mirrored.
        return new TrustedGroupInfoEntity(
                closeTrustedGroupApiResponse.getCtgId(), closeTrustedGroupApiResponse.getCtgName(),
                closeTrustedGroupApiResponse.getDescripton(), closeTrustedGroupApiResponse.getLogoUrl(),
                closeTrustedGroupApiResponse.getLogoThumbnailUrl(), closeTrustedGroupApiResponse.getCtgStatus(),
                closeTrustedGroupApiResponse.getThirdPartInstalledApps());
    }
}
