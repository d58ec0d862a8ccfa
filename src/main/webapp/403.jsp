<html><body><h1>403</h1><p>Access denied: sign in, or use a registered computer.</p></body></html>
