// Stand-in for the measurement SDK's consent types under the name app.data.ConsentType (not served).
package app.data

enum class ConsentType { AD_STORAGE, ANALYTICS_STORAGE }
