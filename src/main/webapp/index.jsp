<html><body><p>${currUserDetails.loginId}, ${currUserDetails.corpUnitName}</p></body></html>
