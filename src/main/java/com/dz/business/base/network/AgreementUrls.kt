/*
 * Supplies the addresses of agreement, policy, sign-in, upload and client pages, all built from
 * the base domain that DomainManager reports. The page addresses are fixed strings under the
 * activity path. They are computed once, when the companion object is first loaded, so a later
 * domain switch does not change them. uploadFileUrl and clientUrl are getters that read
 * DomainManager again on each access, so they follow domain rotation.
 */
package com.dz.business.base.network

class AgreementUrls {

    companion object {
        /**
         * Initialised during companion setup; ActivityUrl below is a getter with no backing field,
         * so reading it here, before its declaration, still yields a full address.
         */
        private var PRIVACY_POLICY_URL = "${ActivityUrl}/app_agreement/privacy_policy.html"

        private var AGREEMENT_URL = "${ActivityUrl}/app_agreement/agreement.html"

        private var ANDROID_TABLE_URL = "${ActivityUrl}/app_agreement/android_table.html"

        private var SDK_URL = "${ActivityUrl}/app_agreement/android_sdk.html"

        private var PROTECTION_RULES_URL =
            "${ActivityUrl}/app_agreement/protection_rules.html"
        private var CONVENTION_URL =
            "${ActivityUrl}/app_agreement/convention.html"

        private var SVIP_AGREEMENT_URL =
            "${ActivityUrl}/app_agreement/svip_agreement.html"
        private var RECHARGE_AGREEMENT_URL =
            "${ActivityUrl}/app_agreement/recharge_agreement.html"
        private var AUTO_RENEWAL_URL =
            "${ActivityUrl}/app_agreement/automatic_renewal.html"

        private val SIGN_URL =
            "${ActivityUrl}/sign/index.html"

        private val BEIAN_URL = "${ActivityUrl}/app_agreement/beian.html"


        val privacyPolicyUrl: String
            get() {
                return PRIVACY_POLICY_URL
            }

        val agreementUrl: String
            get() {
                return AGREEMENT_URL
            }

        val androidTableUrl: String
            get() {
                return ANDROID_TABLE_URL
            }

        val sdkUrl: String
            get() {
                return SDK_URL
            }

        val protectionRulesUrl: String
            get() {
                return PROTECTION_RULES_URL
            }

        val conventionUrl: String
            get() {
                return CONVENTION_URL
            }

        val svipAgreementUrl: String
            get() {
                return SVIP_AGREEMENT_URL
            }

        val rechargeAgreementUrl: String
            get() {
                return RECHARGE_AGREEMENT_URL
            }

        val autoRenewalUrl: String
            get() {
                return AUTO_RENEWAL_URL
            }

        val signUrl: String
            get() {
                return SIGN_URL
            }

        val beianUrl: String
            get() {
                return BEIAN_URL
            }

        /**
         * 获取上传文件地址
         */
        val uploadFileUrl: String
            get() = "${DomainManager.getBaseDomain()}/asg-portal/console/uploadfile"


        /**
         * Root that BaseDataRequest.buildUrl prefixes to each request path, so with base domain D
         * a request with path P goes to D/asg-portal/portal/client/P; it changes as DomainManager
         * rotates.
         */
        val clientUrl: String
            get() = "${DomainManager.getBaseDomain()}/asg-portal/portal/client"

        /**
         * 获取活动url
         */
        private val ActivityUrl: String
            get() {
                // Evaluated on every read, but only the companion initialisers above read it, so
                // page addresses keep the domain from first load.
                return "${DomainManager.getBaseDomain()}/huodong/client"
            }
    }
}
