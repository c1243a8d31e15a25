/*
 * Describes one auction provider: its display name, logo path, an HTML disclaimer, a flag for
 * reporting declared value, and the service offerings it lists. The companion builds fixed sample
 * data and parses no input. mock gives one provider and mockList gives six, and each takes its
 * services from AuctionService.mockList, so every sample provider carries the same nine offerings.
 * AuctionOptionResult.mock wraps mock in a one-element list, so changes to the sample provider
 * show up there too.
 */
package com.galvatia.checkoutmycollectibles.inventory.model

/**
 * Equality and hashCode come from all seven constructor fields, so two providers with identical
 * values, as in mockList, compare equal.
 */
data class AuctionProvider(
    val id: Int,
    val name: String,
    val imageUrl: String,
    val disclaimer: String,
    val headerNote: String,
    val reportDeclaredValue: Boolean,
    val services: List<AuctionService>
){
    /**
     * Holds only sample factories; nothing here reads JSON or network data.
     */
    companion object{
        /**
         * Builds a new provider on each call. The disclaimer is HTML with anchor and
         * unordered-list tags joined by \r\n, so if it is shown as plain text, the tags and line
         * breaks appear literally.
         */
        fun mock(): AuctionProvider{
            // Id 15 matches every provider in mockList. services gets all nine entries from
            // AuctionService.mockList rather than the single AuctionService.mock, so this sample's
            // offerings have no disclaimer of their own.
            return AuctionProvider(
                id = 15,
                name = "eBay Auction Service",
                imageUrl = "/images/external/ebaylogo.png",
                disclaimer = "I have reviewed the <a href=\"https://blog.examplecards.example/auctions-on-ebay/\" target=\"_blank\" rel=\"noopener\">ExampleCards Auction Schedule and Fees</a> and I understand and agree to the following:\r\n<ul style=\"list-style-type: disc;margin-left: 30px\">\r\n<li>All auction submissions are final; there are no cancellations.</li>\r\n<li>The minimum fee per auction is $3.50, regardless of the final sale price.\r\n<li>Auctions are suitable for single trading cards valued at more than $50.\r\n</ul>",
                headerNote = "",
                reportDeclaredValue = false,
                services = AuctionService.mockList()

            )
        }

        /**
         * Returns six providers for code that needs several rows. All six share id 15, so anything
         * that keys, deduplicates or diff-checks providers by id will treat them as one item.
         */
        fun mockList(): List<AuctionProvider>{
            // Built as a mutable list and returned through the read-only List type, so callers see
            // it as read-only.
            val list = mutableListOf<AuctionProvider>()
            // This entry's disclaimer text is not identical to mock's, so it is not equal to
            // mock(), while entries two to six are.
            list.add(AuctionProvider(
                id = 15,
                name = "eBay Auction Service",
                imageUrl = "/images/external/ebaylogo.png",
                disclaimer = "I have reviewed the <a href=\"https://blog.examplecards.example/auctions-on-ebay/\" target=\"_blank\" rel=\"noopener\">ExampleCards Auction Schedule and Fees</a> and I understand and agree to the following:\r\n<ul style=\"list-style-type: disc;margin-left: 30px\">\r\n<li>All auction submissions are final; there are no cancellations.</li>\r\n<li>The minimum fee per auction is $3.50, regardless of the final sale price.\r\nI have reviewed the <a href=\"https://blog.examplecards.example/auctions-on-ebay/\" target=\"_blank\" rel=\"noopener\">ExampleCards Auction Schedule and Fees</a> and I understand ",
                headerNote = "",
                reportDeclaredValue = false,
                services = AuctionService.mockList()
            ))

            // From here on, the five entries are field-for-field copies of mock(), so they compare
            // equal to it and to each other.
            list.add(AuctionProvider(
                id = 15,
                name = "eBay Auction Service",
                imageUrl = "/images/external/ebaylogo.png",
                disclaimer = "I have reviewed the <a href=\"https://blog.examplecards.example/auctions-on-ebay/\" target=\"_blank\" rel=\"noopener\">ExampleCards Auction Schedule and Fees</a> and I understand and agree to the following:\r\n<ul style=\"list-style-type: disc;margin-left: 30px\">\r\n<li>All auction submissions are final; there are no cancellations.</li>\r\n<li>The minimum fee per auction is $3.50, regardless of the final sale price.\r\n<li>Auctions are suitable for single trading cards valued at more than $50.\r\n</ul>",
                headerNote = "",
                reportDeclaredValue = false,
                services = AuctionService.mockList()
            ))

            list.add(AuctionProvider(
                id = 15,
                name = "eBay Auction Service",
                imageUrl = "/images/external/ebaylogo.png",
                disclaimer = "I have reviewed the <a href=\"https://blog.examplecards.example/auctions-on-ebay/\" target=\"_blank\" rel=\"noopener\">ExampleCards Auction Schedule and Fees</a> and I understand and agree to the following:\r\n<ul style=\"list-style-type: disc;margin-left: 30px\">\r\n<li>All auction submissions are final; there are no cancellations.</li>\r\n<li>The minimum fee per auction is $3.50, regardless of the final sale price.\r\n<li>Auctions are suitable for single trading cards valued at more than $50.\r\n</ul>",
                headerNote = "",
                reportDeclaredValue = false,
                services = AuctionService.mockList()
            ))

            list.add(AuctionProvider(
                id = 15,
                name = "eBay Auction Service",
                imageUrl = "/images/external/ebaylogo.png",
                disclaimer = "I have reviewed the <a href=\"https://blog.examplecards.example/auctions-on-ebay/\" target=\"_blank\" rel=\"noopener\">ExampleCards Auction Schedule and Fees</a> and I understand and agree to the following:\r\n<ul style=\"list-style-type: disc;margin-left: 30px\">\r\n<li>All auction submissions are final; there are no cancellations.</li>\r\n<li>The minimum fee per auction is $3.50, regardless of the final sale price.\r\n<li>Auctions are suitable for single trading cards valued at more than $50.\r\n</ul>",
                headerNote = "",
                reportDeclaredValue = false,
                services = AuctionService.mockList()
            ))

            list.add(AuctionProvider(
                id = 15,
                name = "eBay Auction Service",
                imageUrl = "/images/external/ebaylogo.png",
                disclaimer = "I have reviewed the <a href=\"https://blog.examplecards.example/auctions-on-ebay/\" target=\"_blank\" rel=\"noopener\">ExampleCards Auction Schedule and Fees</a> and I understand and agree to the following:\r\n<ul style=\"list-style-type: disc;margin-left: 30px\">\r\n<li>All auction submissions are final; there are no cancellations.</li>\r\n<li>The minimum fee per auction is $3.50, regardless of the final sale price.\r\n<li>Auctions are suitable for single trading cards valued at more than $50.\r\n</ul>",
                headerNote = "",
                reportDeclaredValue = false,
                services = AuctionService.mockList()
            ))

            // Sixth and last entry. Each entry calls AuctionService.mockList separately, so the
            // providers hold distinct but equal service lists.
            list.add(AuctionProvider(
                id = 15,
                name = "eBay Auction Service",
                imageUrl = "/images/external/ebaylogo.png",
                disclaimer = "I have reviewed the <a href=\"https://blog.examplecards.example/auctions-on-ebay/\" target=\"_blank\" rel=\"noopener\">ExampleCards Auction Schedule and Fees</a> and I understand and agree to the following:\r\n<ul style=\"list-style-type: disc;margin-left: 30px\">\r\n<li>All auction submissions are final; there are no cancellations.</li>\r\n<li>The minimum fee per auction is $3.50, regardless of the final sale price.\r\n<li>Auctions are suitable for single trading cards valued at more than $50.\r\n</ul>",
                headerNote = "",
                reportDeclaredValue = false,
                services = AuctionService.mockList()
            ))
            // Size is always six; nothing filters or sorts the entries, so the order matches the
            // order they were added.
            return list
        }
    }
}
