// Stand-in for the billing module's payment request: an empty request, nothing is ever charged.
package pay;

public class PayRequest {
}
